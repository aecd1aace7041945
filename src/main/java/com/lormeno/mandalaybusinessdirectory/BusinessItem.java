/*
 * Plain mutable holder for one directory listing, with every field kept as a String, including the
 * id, which BusinessListAdapter parses as a long for item ids.
 */
package com.lormeno.mandalaybusinessdirectory;

public class BusinessItem {
	private String id;
	private String name;
	private String address;
	private String addressDetail;
	private String phone;
	private String adType;
	private String categoryName;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAdType() {
		return adType;
	}

	/**
	 * BusinessListAdapter gives "A" and "P" the advertisement layout and a call button only to
	 * "A"; getView calls equals on this value, so it must not be null.
	 */
	public void setAdType(String adType) {
		this.adType = adType;
	}
	
	public String getCategoryName() {
		return categoryName;
	}
	
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
