package com.valritor.connect;

/**
 * Written with Java's float text ("1.0", "1.0E10"), which the tokeniser reads back as a float.
 */
class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	public int p_ToInt(){
		return (int)m_value;
	}
	public float p_ToFloat(){
		return m_value;
	}
}
