package com.valritor.connect;

/**
 * Red-black tree node of c_Map6: a string key and a c_PointInt value.
 */
class c_Node8 extends Object{
	String m_key;
	c_Node8 m_right;
	c_Node8 m_left;
	c_PointInt m_value;
	int m_color;
	c_Node8 m_parent;
	public c_Node8(){
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	public final c_Node8 m_Node_new(String t_key,c_PointInt t_value,int t_color,c_Node8 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}
