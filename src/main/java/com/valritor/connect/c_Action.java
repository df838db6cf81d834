package com.valritor.connect;

/**
 * Something a node does over time; c_Node2d.p_update activates it once, then steps it until it is
 * done.
 */
abstract class c_Action extends Object{
	boolean m_isDead=false;
	boolean m__activated=false;
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	public final c_Action m_Action_new(){
		return this;
	}
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
	public abstract void p_onActivated(c_Node2d t_node);
	public abstract void p_doStep(c_Node2d t_node,int t_ms);
	public abstract boolean p_isDone(c_Node2d t_node,int t_ms);
}
