package com.lormeno.mandalaybusinessdirectory;

/**
 * Model class to represent a single row of the Keyword table
 *
 */
public class KeywordItem {
	// keyword id in Keyword table
	private String keywordId;
	// keyword name
	private String keywordName;
	// keyword type
	private String keywordType;

	public String getKeywordId() {
		return keywordId;
	}

	/**
	 * The ID is kept as text, but KeywordAdapter.getItemId parses it as a base-10 long, so it must
	 * be numeric.
	 */
	public void setKeywordId(String keywordId) {
		this.keywordId = keywordId;
	}

	public String getKeywordName() {
		return keywordName;
	}

	public void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}

	public String getKeywordType() {
		return keywordType;
	}

	public void setKeywordType(String keywordType) {
		this.keywordType = keywordType;
	}
}
