/*
 * Holds a JSON true or false; p_ToBool returns it, while the inherited int and float conversions
 * give 0.
 */
package com.valritor.connect;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public String p_ToJSONString(){
		return m_value?"true":"false";
	}
	public boolean p_ToBool(){
		return m_value;
	}
}
