// Stand-in for the store's native product record.
package com.valritor.connect;

class BBProduct{
	String identifier="";
	String price="";
	int type;
	boolean valid;
	boolean interrupted;
	boolean owned;
}
