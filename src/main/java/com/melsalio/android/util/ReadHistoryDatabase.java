/*
 * Stores ids of read articles in table tab_hasread of article.db. It answers whether an article
 * was read, records new reads while trimming the table near 100 rows, and returns recent ids as a
 * comma list. Every method takes its SQLiteDatabase from the caller and passes errors to LogUtil.
 */
package com.melsalio.android.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.BaseAdapter;

import com.melsalio.android.bean.ArticleBean;

public class ReadHistoryDatabase extends SQLiteOpenHelper {

	public ReadHistoryDatabase(Context context, String name,  
			SQLiteDatabase.CursorFactory factory, int version) {  
		// The name argument is ignored, and the file is always article.db.
		super(context, "article.db", factory, version);  
	}  

	@Override  
	public void onCreate(SQLiteDatabase db) {  
		db.execSQL("CREATE TABLE IF NOT EXISTS tab_hasread (id integer PRIMARY KEY AUTOINCREMENT, articleid integer)");  
	}  

	/**
	 * The body is empty, so raising the version leaves the schema as it is.
	 */
	@Override  
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  

	}  

	public boolean isArticleRead(ArticleBean articleBean, SQLiteDatabase db) {
		try {
			Cursor cursor = db.rawQuery("SELECT * FROM tab_hasread WHERE articleid = " +articleBean.getId() , null);
			boolean result = cursor.getCount() > 0;
			cursor.close();
			return result;
		} catch (Throwable e) {
			LogUtil.logException(e);
		}
		// Any query error yields false.
		return false;
	}
	
	public void markArticleRead(ArticleBean articleBean, SQLiteDatabase db, Object adapter, int position) {
		try {
			// Beans already flagged as read skip both the trim and the insert.
			if(articleBean.isHasRead()) {
				return;
			}
			// keep at most 100 rows: drop the oldest entries first
			Cursor cursor = db.rawQuery("SELECT * FROM tab_hasread" , null);
			cursor.moveToFirst();
			int count = cursor.getCount();
			while(count > 100){
				// Column 1 is articleid, and deleting by it removes every row for that article.
				// Example: with 102 rows the loop deletes the first two cursor rows and stops at
				// count 100, then the insert below makes 101.
				db.execSQL("DELETE FROM tab_hasread WHERE articleid=" + cursor.getInt(1));
				count--;
				if(count <= 100){
					break;
				} else {
					cursor.moveToNext();
				}
			}
			cursor.close();
			db.execSQL("INSERT INTO tab_hasread (articleid) VALUES("+articleBean.getId()+")");
			// A BaseAdapter refreshes the whole list, while a RecyclerView.Adapter refreshes only
			// the given position.
			if(adapter instanceof BaseAdapter) {
				((BaseAdapter) adapter).notifyDataSetChanged();
			} else if(adapter instanceof RecyclerView.Adapter) {
				((RecyclerView.Adapter) adapter).notifyItemChanged(position);
			}
		} catch(Throwable e) {
			LogUtil.logException(e);
		}
	}

	/**
	 * Load the id of the last 20 articles you've read.
	 * @param db the database of the user is reading.
	 * @return the comma split string of the corresponding article ids.
     */
	public String getReadIds(SQLiteDatabase db) {
		StringBuilder idsBuffer = new StringBuilder();
		try {
			Cursor cursor = db.rawQuery("SELECT * FROM tab_hasread", null);
			// Reads backward from the last cursor row, so rows with articleid 7, 8 and 9 give
			// "9,8,7", and an empty table gives "".
			cursor.moveToLast();
			if(cursor.getCount() > 20){
				for(int i = 0; i < 20; i++){
					idsBuffer.append(String.valueOf(cursor.getInt(1)));
					if(i != 19){
						idsBuffer.append(",");
					}
					cursor.moveToPrevious();
				}
			} else {
				for (int i = 0; i < cursor.getCount(); i++) {
					idsBuffer.append(String.valueOf(cursor.getInt(1)));
					if (i != cursor.getCount() - 1) {
						idsBuffer.append(",");
					}
					cursor.moveToPrevious();
				}
			}
			cursor.close();
		} catch(Throwable e) {
			LogUtil.logException(e);
		}
		return idsBuffer.toString();
	}
}
