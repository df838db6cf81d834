/*
 * Red-black tree node, holding a colour and a parent link, that maps a String key to a
 * c_JSONDataItem, with helpers for counting a subtree and stepping through it in order.
 */
package com.valritor.connect;

class c_Node extends Object{
	String m_key;
	c_Node m_right;
	c_Node m_left;
	c_JSONDataItem m_value;
	int m_color;
	c_Node m_parent;
	public c_Node(){
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Recursively adds this subtree's size to t_n; a node with two leaf children and t_n 0 returns
	 * 1, then 2, then 3.
	 */
	public final int p_Count2(int t_n){
		if((m_left)!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if((m_right)!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	/**
	 * In-order successor: the leftmost node of the right subtree, otherwise the first ancestor
	 * reached from a left child. Returns null after the largest key.
	 */
	public final c_Node p_NextNode(){
		c_Node t_node=null;
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node t_parent=this.m_parent;
		while(((t_parent)!=null) && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final String p_Key(){
		return m_key;
	}
	public final c_JSONDataItem p_Value(){
		return m_value;
	}
	public final c_Node m_Node_new2(){
		return this;
	}
}
