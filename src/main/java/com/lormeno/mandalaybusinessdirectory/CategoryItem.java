/*
 * Plain mutable holder for one category with all fields as strings; CategoryAdapter shows the id
 * and both names and parses the id as a long for item ids.
 */
package com.lormeno.mandalaybusinessdirectory;

public class CategoryItem {
	/**
	 * Kept as a string; CategoryClickListener passes it on as the search keyword.
	 */
	private String categoryId;
	private String nameMyanmar;
	private String nameEnglish;
	private String nameUnicode;
	private String mappingCode;
	private String status;
	
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getNameMyanmar() {
		return nameMyanmar;
	}
	public void setNameMyanmar(String nameMyanmar) {
		this.nameMyanmar = nameMyanmar;
	}
	
	public String getNameEnglish() {
		return nameEnglish;
	}
	public void setNameEnglish(String nameEnglish) {
		this.nameEnglish = nameEnglish;
	}
	
	public void setMappingCode(String mappingCode) {
		this.mappingCode = mappingCode;
	}
	
	public void setNameUnicode(String nameUnicode) {
		this.nameUnicode = nameUnicode;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
}
