/*
 * Holds a JSON whole number as a Java int; p_ToFloat widens it and p_ToJSONString writes its
 * decimal digits, so 42 is written as 42.
 */
package com.valritor.connect;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	public int p_ToInt(){
		return m_value;
	}
	public float p_ToFloat(){
		return (float)m_value;
	}
}
