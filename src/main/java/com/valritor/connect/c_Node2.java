/*
 * Doubly linked list node carrying a c_JSONDataItem.
 */
package com.valritor.connect;

class c_Node2 extends Object{
	c_Node2 m__succ;
	c_Node2 m__pred;
	c_JSONDataItem m__data;
	public c_Node2(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	/**
	 * Splices itself between t_pred and t_succ by relinking both neighbours, so neither may be
	 * null.
	 */
	public final c_Node2 m_Node_new(c_Node2 t_succ,c_Node2 t_pred,c_JSONDataItem t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		t_succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
}
