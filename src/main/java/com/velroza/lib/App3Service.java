/*
 * Android bound service that owns the app's SQLite database, the story summary list and a per-name
 * cache of single attribute strings. Clients reach all of these only through the returned
 * ServiceBinder. The binder's initDatabase must copy and open the database before any query runs,
 * since database stays null until openDatabase.
 */
package com.velroza.lib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;

import app.assets.AssetCopier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class App3Service extends Service
{
	/**
	 * One binder per service instance, so every bound client shares the same database, list and
	 * cache.
	 */
	private ServiceBinder binder = new ServiceBinder(this);
	
	/**
	 * Set by ServiceBinder.initDatabase so the copy-and-open runs once per service instance.
	 */
	boolean initialized = false;
	SQLiteDatabase database;	
	ArrayList nodes = new ArrayList();	
	private HashMap attrCache = new HashMap();	

	/**
	 * Reads the named column from the first row of top_attrs and caches the string, so later calls
	 * skip the query; a name whose cached value is null is queried again on each call.
	 */
	final String queryAttr(String attrName) {
		String v = null;
		
		if (!attrCache.containsKey(attrName) || attrCache.get(attrName) == null) {
			Cursor c = database.query("top_attrs", new String[] {attrName},
					null, null, null, null, null);
			c.moveToFirst();
			if (!c.isAfterLast()) {
				v = c.getString(c.getColumnIndex(attrName));
				attrCache.put(attrName, v);			
			} else
				attrCache.put(attrName, null);			
			c.close();
		} else
			v = (String)attrCache.get(attrName);
		
		return v;
	}
		
	final void openDatabase() {
		database = openOrCreateDatabase("app3.db", Context.MODE_PRIVATE, null);
	}
		
	final void copyDatabase() throws IOException {
		//
		// make sure data/data/<package_name>/databases created
		//
		SQLiteDatabase db = openOrCreateDatabase("dummy.db", Context.MODE_PRIVATE, null);
		db.close();
		
		//
		// copy database to data/data/<package_name>/databases
		//
		AssetManager am = getAssets();
		// Writes app3.db into the databases directory next to the files directory, replacing any
		// file there each time this runs.
		AssetCopier.copy(am, "db/app3.jpg", getFilesDir().getParent() + "/databases/app3.db");		
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		getFilesDir();
		return binder;
	}
}
