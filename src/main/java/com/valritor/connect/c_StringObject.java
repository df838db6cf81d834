/*
 * Wraps one string value, built from an int, a float or a string; the plain constructor starts it
 * as an empty string, which m_StringObject_new4 leaves unchanged.
 */
package com.valritor.connect;

class c_StringObject
{
	String m_value;
	public final c_StringObject m_StringObject_new(int t_value){
		this.m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		// String.valueOf gives e.g. 1.5f as "1.5" and 2.0f as "2.0".
		this.m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		this.m_value=t_value;
		return this;
	}
	public c_StringObject(){
		m_value="";
	}
	public final String p_ToString(){
		return m_value;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}
