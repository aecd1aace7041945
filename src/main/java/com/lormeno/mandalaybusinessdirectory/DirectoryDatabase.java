/*
 * Reads the directory's SQLite tables (Keyword, Business, Category, Shortcut, Township, News) into
 * model objects or ID-to-name maps, and inserts News rows. Every method follows the same sequence:
 * openDatabase, one query on the inherited database field, a cursor walk from the first row until
 * isAfterLast that builds one object per row, cursor close, then close. A SQLException is logged
 * and the method returns whatever it had collected, which is usually an empty list or map. The
 * business queries share one row mapping: the phone number is converted with MyanmarDigitCodec,
 * and the township and category IDs are turned into names through AppConfig lookups.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class DirectoryDatabase extends DatabaseOpenHelper {
	// SQL Statement Parts
	String keywordTable = "Keyword";
	// constructor
	public DirectoryDatabase(Context context) {
		super(context);
	}

	/**
	 * Searches the Keyword table for names containing the given text
	 * 
	 * @param keywordPrefix
	 *            keyword search keyword
	 * @return ArrayList of up to 15 KeywordItem
	 */
	public ArrayList searchKeywords(String keywordPrefix) {
		String sql = null;
		ArrayList<KeywordItem> keywordList = new ArrayList<KeywordItem>();
		try {
			openDatabase();
			// Both sides of the text get a % wildcard, so this is a substring match and not a
			// prefix match. For example, "tea" matches "Green Tea Shop". SQLite's LIKE ignores
			// case only for ASCII letters, and LIMIT 15 caps the list.
			sql = "SELECT * FROM KeyWord WHERE KeyWordName LIKE ?  LIMIT 15;";
			Cursor cu = database.rawQuery(sql, new String[] { "%"
					+ keywordPrefix + "%" });
			// On an empty result, moveToFirst fails and isAfterLast reports true, so the loop body
			// never runs and an empty list is returned.
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				KeywordItem keyword = new KeywordItem();
				// SELECT * is read by position, so this mapping depends on the Keyword table's
				// column order: id, name, then type.
				keyword.setKeywordId(cu.getString(0));
				keyword.setKeywordName(cu.getString(1));
				keyword.setKeywordType(cu.getString(2));
				keywordList.add(keyword);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		// This runs after success and after a caught SQLException, so the connection is released
		// in both cases.
		close();
		return keywordList;
	}

	/**
	 * Get up to 15 businesses whose keywords contain the search keyword
	 * 
	 * @param searchName
	 *            business keyword search keyword
	 * @param page
	 *            1-based page number, 15 businesses per page
	 * @return the matched businesses
	 */
	public ArrayList searchBusinesses(String searchName, Integer page) {
		String sql = null;
		ArrayList<BusinessItem> businessList = new ArrayList<BusinessItem>();
		try {
			openDatabase();
			// Only the search text is bound through ?. The offset is computed from page and
			// concatenated into the SQL.
			sql = "SELECT ID,BusinessName,Phone,AddressInMyanmar,CategoryID,TownshipID,AdType "
					+ "FROM "
					+ "Business "
					+ "WHERE "
					+ "Business.KeyWord LIKE "
					+ "? ORDER BY SortOrder "
					+ "  LIMIT "
					+ Integer.valueOf((page * 15) - 15).toString() + ",15;";
			Cursor cu = database.rawQuery(sql, new String[] { "%" + searchName
					+ "%" });
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				BusinessItem businessItem = new BusinessItem();
				// Columns are looked up by name, so the order of the SELECT list does not matter
				// to this mapping.
				businessItem.setId(cu.getString(cu.getColumnIndex("ID")));
				businessItem.setName(cu.getString(cu
						.getColumnIndex("BusinessName")));
				// The stored phone number is the digit-converted form and not the raw column
				// value.
				businessItem.setPhone(MyanmarDigitCodec.toMyanmarDigits(cu
						.getString(cu.getColumnIndex("Phone"))));
				businessItem.setAddress(cu.getString(cu
						.getColumnIndex("AddressInMyanmar")));
				businessItem.setAdType(cu.getString(cu
						.getColumnIndex("AdType")));
				// Only the TownshipID is turned into text, through AppConfig, and it becomes the
				// address detail. CategoryID is resolved the same way on the next step.
				businessItem.setAddressDetail(AppConfig.getTownshipName(cu.getInt(cu
						.getColumnIndex("TownshipID"))));
				businessItem.setCategoryName(AppConfig.getCategoryName(cu.getInt(cu
						.getColumnIndex("CategoryID"))));
				businessList.add(businessItem);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return businessList;
	}

	// Method for Insert Statement for insert News
	public boolean insertNews(NewsItem newsItem) {
		String sql = null;
		boolean insertSuccess = false;
		try {
			openDatabase();
			// All eight values are bound as parameters.
			sql = "INSERT INTO News (ID,Title,Content,ImageURL,Author,CreatedDate,PublishID,Source) VALUES (?,?,?,?,?,?,?,?)";
			// getId must not be null, because toString is called on it directly. The other fields
			// go through String.valueOf, so a null field is stored as the text "null".
			database.execSQL(sql, new Object[] {
					newsItem.getId().toString(),
					String.valueOf(newsItem.getTitle()),
					String.valueOf(newsItem.getContent()),
					String.valueOf(newsItem.getImageUrl()),
					String.valueOf(newsItem.getAuthor()),
					String.valueOf(newsItem.getCreatedDate()),
					String.valueOf(newsItem.getPublishId()),
					String.valueOf(newsItem.getSource()) });
			// This is reached only when execSQL returned without a SQLException, so a caught
			// failure returns false.
			insertSuccess = true;
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return insertSuccess;
	}

	/**
	 * Get up to 15 businesses of the category with the given English or
	 * Myanmar name
	 * 
	 * @param searchName
	 *            category name
	 * @param page
	 *            1-based page number, 15 businesses per page
	 * @return the matched businesses
	 */
	public ArrayList searchBusinessesByCategoryName(String searchName,
													Integer page) {
		String sql = null;
		ArrayList<BusinessItem> businessList = new ArrayList<BusinessItem>();
		try {
			openDatabase();
			// This is an exact equality match against either the English or the Myanmar category
			// name, not a LIKE. The two Category name columns are selected, but the mapping below
			// still takes the category name from AppConfig by CategoryID.
			sql = "SELECT Business.ID,Business.BusinessName,Business.Phone, Business.AddressInMyanmar,Business.CategoryID,Business.TownshipID,Business.AdType,  Category.CategoryNameInMyanmar,Category.CategoryNameInEnglish "
					+ " FROM Business INNER JOIN Category ON Business.CategoryID = Category.ID "
					+ " WHERE Category.CategoryNameInEnglish = "
					+ "?"
					+ " OR Category.CategoryNameInMyanmar = "
					+ "?"
					+ " "
					+ "ORDER BY Business.SortOrder LIMIT "
					+ Integer.valueOf((page * 15) - 15).toString() + ",15;";
			// The same searchName fills both placeholders, one for each language column.
			Cursor cu = database.rawQuery(sql, new String[] { searchName,
					searchName });
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				BusinessItem businessItem = new BusinessItem();
				businessItem.setId(cu.getString(cu.getColumnIndex("ID")));
				businessItem.setName(cu.getString(cu
						.getColumnIndex("BusinessName")));
				businessItem.setPhone(MyanmarDigitCodec.toMyanmarDigits(cu
						.getString(cu.getColumnIndex("Phone"))));
				businessItem.setAddress(cu.getString(cu
						.getColumnIndex("AddressInMyanmar")));
				businessItem.setAdType(cu.getString(cu
						.getColumnIndex("AdType")));
				businessItem.setAddressDetail(AppConfig.getTownshipName(cu.getInt(cu
						.getColumnIndex("TownshipID"))));
				businessItem.setCategoryName(AppConfig.getCategoryName(cu.getInt(cu
						.getColumnIndex("CategoryID"))));
				businessList.add(businessItem);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return businessList;
	}

	// Method for Get Shortcuts
	public ArrayList getShortcuts() {
		String sql = null;
		ArrayList<Shortcut> shortcutList = new ArrayList<Shortcut>();
		try {
			openDatabase();
			// All seven Shortcut columns are read by position (0 to 6) as strings, so this mapping
			// depends on the table's column order.
			sql = "SELECT * FROM Shortcut";
			Cursor cu = database.rawQuery(sql, null);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				Shortcut shortcut = new Shortcut();
				shortcut.setId(cu.getString(0));
				shortcut.setName(cu.getString(1));
				shortcut.setLabel(cu.getString(2));
				shortcut.setImageName(cu.getString(3));
				shortcut.setLink(cu.getString(4));
				shortcut.setSortOrder(cu.getString(5));
				shortcut.setStatus(cu.getString(6));
				shortcutList.add(shortcut);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return shortcutList;
	}

	/**
	 * Get up to 15 businesses belonging to the given categories
	 *
	 * @param searchName
	 *            comma-separated list of category IDs
	 * @param page
	 *            1-based page number, 15 businesses per page
	 * @return the matched businesses
	 */
	public ArrayList searchBusinessesByCategoryIds(String searchName,
													Integer page) {
		String sql = null;
		ArrayList<BusinessItem> businessList = new ArrayList<BusinessItem>();
		try {
			openDatabase();
			// Here searchName is split on commas and each ID is trimmed. For example, "3, 7,12"
			// becomes {"3","7","12"}. Java's split drops trailing empty parts, so "3,7," yields
			// two IDs. A null searchName throws NullPointerException here.
			String[] categoryIds = searchName.split(",");
			StringBuilder placeholders = new StringBuilder();
			// One "?" is built per ID, joined by commas. Three IDs give "?,?,?", which keeps the
			// IN list the same length as the bound array.
			for (int i = 0; i < categoryIds.length; i++) {
				categoryIds[i] = categoryIds[i].trim();
				if (i > 0) {
					placeholders.append(",");
				}
				placeholders.append("?");
			}
			sql = "SELECT Business.ID,Business.BusinessName,Business.Phone, "
					+ "Business.AddressInMyanmar,Business.CategoryID,Business.TownshipID,Business.AdType,  "
					+ "Category.CategoryNameInMyanmar,Category.CategoryNameInEnglish "
					+ " FROM Business INNER JOIN Category "
					+ "ON Business.CategoryID = Category.ID "
					+ " WHERE Business.CategoryID IN ("
					+ placeholders.toString()
					+ ") "
					+ "ORDER BY Business.SortOrder LIMIT "
					+ Integer.valueOf((page * 15) - 15).toString() + ",15;";
			// The trimmed ID array is passed directly as the bind arguments, in the same order as
			// the placeholders.
			Cursor cu = database.rawQuery(sql, categoryIds);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				BusinessItem businessItem = new BusinessItem();
				businessItem.setId(cu.getString(cu.getColumnIndex("ID")));
				businessItem.setName(cu.getString(cu
						.getColumnIndex("BusinessName")));
				businessItem.setPhone(MyanmarDigitCodec.toMyanmarDigits(cu
						.getString(cu.getColumnIndex("Phone"))));
				businessItem.setAddress(cu.getString(cu
						.getColumnIndex("AddressInMyanmar")));
				businessItem.setAdType(cu.getString(cu
						.getColumnIndex("AdType")));
				businessItem.setAddressDetail(AppConfig.getTownshipName(cu.getInt(cu
						.getColumnIndex("TownshipID"))));
				businessItem.setCategoryName(AppConfig.getCategoryName(cu.getInt(cu
						.getColumnIndex("CategoryID"))));
				businessList.add(businessItem);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return businessList;
	}

	/**
	 * Get the first 15 businesses ordered by sortOrder
	 * 
	 * @return businessList List of up to 15 BusinessItem
	 */
	public ArrayList getBusinesses() {
		String sql = null;
		ArrayList<BusinessItem> businessList = new ArrayList<BusinessItem>();
		try {
			openDatabase();
			// There is no WHERE clause or offset, so this always returns the first 15 businesses
			// by SortOrder.
			sql = "SELECT ID,BusinessName,Phone,AddressInMyanmar,CategoryID,TownshipID,AdType "
					+ "FROM "
					+ "Business "
					+ "ORDER BY SortOrder "
					+ "  LIMIT " + "15;";
			Cursor cu = database.rawQuery(sql, null);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				BusinessItem businessItem = new BusinessItem();
				businessItem.setId(cu.getString(cu.getColumnIndex("ID")));
				businessItem.setName(cu.getString(cu
						.getColumnIndex("BusinessName")));
				businessItem.setPhone(MyanmarDigitCodec.toMyanmarDigits(cu
						.getString(cu.getColumnIndex("Phone"))));
				businessItem.setAddress(cu.getString(cu
						.getColumnIndex("AddressInMyanmar")));
				businessItem.setAdType(cu.getString(cu
						.getColumnIndex("AdType")));
				businessItem.setAddressDetail(AppConfig.getTownshipName(cu.getInt(cu
						.getColumnIndex("TownshipID"))));
				businessItem.setCategoryName(AppConfig.getCategoryName(cu.getInt(cu
						.getColumnIndex("CategoryID"))));
				businessList.add(businessItem);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return businessList;
	}

	/**
	 * Get names of all business categories and their IDs
	 * 
	 * @return HashMap of category name in Myanmar with category Id as key
	 */
	public HashMap getCategoryNames() {
		String sql = null;
		// This is a raw HashMap with Integer keys from getInt. Lookups must use an Integer key; a
		// String or Long key finds nothing.
		HashMap categoryMap = new HashMap();
		try {
			openDatabase();
			sql = "SELECT ID,CategoryNameInMyanmar FROM  Category";
			Cursor cu = database.rawQuery(sql, null);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				// The ID is read as the first column and the Myanmar name as the second. If an ID
				// appeared twice, the later row would overwrite the earlier one.
				categoryMap.put(cu.getInt(0), cu.getString(1));
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return categoryMap;
	}

	/**
	 *
	 * @return ArrayList of CategoryItem which status is active
	 */
	public ArrayList getActiveCategories() {
		String sql = null;
		ArrayList<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
		try {
			openDatabase();
			// Only rows with Status 'A' are returned, so every item's status is "A".
			sql = "SELECT ID,CategoryNameInMyanmar,CategoryNameInEnglish,CategoryNameInUnicode,MappingCode,Status FROM  Category WHERE Status='A'";
			Cursor cu = database.rawQuery(sql, null);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				CategoryItem categoryItem = new CategoryItem();
				// Category IDs are read as strings here, while getCategoryNames reads them as int
				// keys.
				categoryItem.setCategoryId(cu.getString(cu
						.getColumnIndex("ID")));
				categoryItem.setNameMyanmar(cu.getString(cu
						.getColumnIndex("CategoryNameInMyanmar")));
				categoryItem.setNameEnglish(cu.getString(cu
						.getColumnIndex("CategoryNameInEnglish")));
				categoryItem.setNameUnicode(cu.getString(cu
						.getColumnIndex("CategoryNameInUnicode")));
				categoryItem.setMappingCode(cu.getString(cu
						.getColumnIndex("MappingCode")));
				categoryItem.setStatus(cu.getString(cu
						.getColumnIndex("Status")));
				categoryItems.add(categoryItem);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return categoryItems;
	}

	/**
	 * Get names of all townships and their IDs
	 * 
	 * @return HashMap of township name in Myanmar with township Id as key
	 */
	public HashMap getTownshipNames() {
		String sql = null;
		HashMap townshipMap = new HashMap();
		try {
			openDatabase();
			sql = "SELECT ID,TownshipNameInMyanmar FROM  Township";
			Cursor cu = database.rawQuery(sql, null);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				// Township IDs become Integer keys, matching the int that the business mappings
				// pass to AppConfig.getTownshipName.
				int townshipId = cu.getInt(cu.getColumnIndex("ID"));
				String townshipName = cu.getString(cu
						.getColumnIndex("TownshipNameInMyanmar"));
				townshipMap.put(townshipId, townshipName);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return townshipMap;
	}

	/**
	 * Get all news titles and their IDs
	 *
	 * @return HashMap of news title with news Id as key
	 */
	public HashMap getNewsTitles() {
		String sql = null;
		HashMap newsMap = new HashMap();
		try {
			openDatabase();
			sql = "SELECT ID,Title FROM  News";
			Cursor cu = database.rawQuery(sql, null);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				// News IDs are read as int keys here, while getNews and insertNews handle the same
				// ID as a string.
				int newsId = cu.getInt(cu.getColumnIndex("ID"));
				String newsTitle = cu.getString(cu.getColumnIndex("Title"));
				newsMap.put(newsId, newsTitle);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return newsMap;
	}

	/**
	 * Get all records from News Table
	 *
	 * @return List of all news content in local database
	 */
	public ArrayList getNews() {
		String sql = null;
		ArrayList<NewsItem> newsList = new ArrayList<NewsItem>();
		try {
			openDatabase();
			// The query has no ORDER BY, so the list order is whatever SQLite returns, and every
			// stored News row is loaded.
			sql = "SELECT ID,Title,Content,ImageURL,Author,CreatedDate,PublishID,Source FROM  News";
			Cursor cu = database.rawQuery(sql, null);
			cu.moveToFirst();
			while (cu.isAfterLast() == false) {
				NewsItem newsItem = new NewsItem();
				newsItem.setId(cu.getString(cu.getColumnIndex("ID")));
				newsItem.setTitle(cu.getString(cu.getColumnIndex("Title")));
				newsItem.setContent(cu.getString(cu.getColumnIndex("Content")));
				newsItem.setImageUrl(cu.getString(cu.getColumnIndex("ImageURL")));
				newsItem.setAuthor(cu.getString(cu.getColumnIndex("Author")));
				newsItem.setCreatedDate(cu.getString(cu.getColumnIndex("CreatedDate")));
				newsItem.setPublishId(cu.getString(cu.getColumnIndex("PublishID")));
				newsItem.setSource(cu.getString(cu.getColumnIndex("Source")));
				newsList.add(newsItem);
				cu.moveToNext();
			}
			cu.close();
		} catch (SQLException e) {
			Log.e("DB Error", e.toString());
			e.printStackTrace();
		}
		close();
		return newsList;
	}
}
