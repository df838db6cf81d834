/*
 * Wraps the store's BBProduct and exposes its price string, owned flag and identifier through
 * getters.
 */
package com.valritor.connect;

class c_Product extends BBProduct{
	public final String p_Price(){
		return price;
	}
	public final boolean p_isOwned(){
		return owned;
	}
	public final String p_Identifier(){
		return identifier;
	}
	public final c_Product m_Product_new(){
		return this;
	}
}
