package com.valritor.connect;

/**
 * Red-black tree node of c_IntMap2: an int key and a c_SoundConfig value.
 */
class c_Node4 extends Object{
	int m_key;
	c_Node4 m_right;
	c_Node4 m_left;
	c_SoundConfig m_value;
	int m_color;
	c_Node4 m_parent;
	public c_Node4(){
		m_key=0;
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	public final c_Node4 m_Node_new(int t_key,c_SoundConfig t_value,int t_color,c_Node4 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}
