/*
 * One full row of the nodes table as loaded by ServiceBinder.getNode; images holds
 * newline-separated asset names.
 */
package com.velroza.lib;

public class StoryNode
{
	int id;
	String title;
	String content;
	String images;
}
