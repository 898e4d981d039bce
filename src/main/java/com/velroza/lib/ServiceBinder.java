/*
 * Binder handed to each client of App3Service, giving access through the service's shared fields
 * to node lookup by id, the cached node list and attribute strings. Every query method expects
 * initDatabase to have opened the database first.
 */
package com.velroza.lib;

import android.database.Cursor;
import android.os.Binder;

import java.io.IOException;
import java.util.ArrayList;

public class ServiceBinder extends Binder
{
	final App3Service app;
	
	public ServiceBinder(App3Service app) {
		super();
		this.app = app;
	}
	
	/**
	 * Returns the nodes row with this id, or null when none matches; the id is passed as a bound
	 * query argument.
	 */
	public StoryNode getNode(int id) {
		Cursor c = app.database.query("nodes", null,
				"id=?", new String[] { "" + id }, null, null, null);
		c.moveToFirst();
		StoryNode node = new StoryNode();
		node.id = id;
		if (!c.isAfterLast()) {
			node.title = c.getString(c.getColumnIndex("title"));
			node.content = c.getString(c.getColumnIndex("content"));
			node.images = c.getString(c.getColumnIndex("images"));
		} else
			node = null;
		c.close();
		return node;
	}

	/**
	 * Copies and then opens the database only the first time for each service instance; a failed
	 * copy throws before initialized is set, so a later call tries again.
	 */
	public void initDatabase() throws IOException {
		if (!app.initialized) {
			app.copyDatabase();
			app.openDatabase();
		}
		app.initialized = true;
	}
	
	public void closeDatabase() {
		if (app.database != null)
			app.database.close();
	}

	/**
	 * Loaded once, ordered by id, into the service's list, and later calls return that same list,
	 * so positions stay stable across screens; an empty table is queried again on each call.
	 */
	public ArrayList getNodeList() {
		if (app.nodes.isEmpty()) {
			Cursor c = app.database.query("nodes", new String[] { "id", "title" },
					null, null, null, null, "id");
			c.moveToFirst();
			while (!c.isAfterLast()) {
				NodeSummary summary = new NodeSummary();
				summary.id = c.getInt(c.getColumnIndex("id"));
				summary.title = c.getString(c.getColumnIndex("title"));
				app.nodes.add(summary);
				c.moveToNext();
			}
			c.close();
		}
		return app.nodes;
	}
	
	public String getMainTitle() {
		return app.queryAttr("main_title");
	}

	public String getIntro() {
		return app.queryAttr("intro");
	}
	
	public String getAbout() {
		return app.queryAttr("about");
	}
	
}
