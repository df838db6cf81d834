package com.valritor.connect;

class c_Node7 extends Object{
	c_Node7 m__succ;
	c_Node7 m__pred;
	c_Particle m__data;
	public c_Node7(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	/**
	 * Splices this node between t_pred and t_succ, updating both neighbours.
	 */
	public final c_Node7 m_Node_new(c_Node7 t_succ,c_Node7 t_pred,c_Particle t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		t_succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node7 m_Node_new2(){
		return this;
	}
	/**
	 * Unlinks this node from its neighbours.
	 */
	public final int p_Remove4(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
