/*
 * Id and title of one row of the nodes table, as listed by ServiceBinder.getNodeList.
 */
package com.velroza.lib;

public class NodeSummary
{
	int id;
	String title;
}
