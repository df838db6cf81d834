/*
 * Adds each frame delta to an elapsed count in p_doStep. Once the count reaches the delay,
 * p_isDone notifies the callback receiver and queues any next action on its next node. A one-shot
 * timer then reports done, while a repeated one resets the count and keeps running, so its
 * callback fires once per delay period.
 */
package com.valritor.connect;

class c_TimerAction extends c_Action{
	int m__delay=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__timerId=0;
	boolean m__isRepeated=false;
	int m__elapsedTime=0;
	
	public c_TimerAction(){
	}
	
	public final void p_init2(int delay,int timerId,c_IActionCallback callback,boolean repeated){
		m__delay=delay;
		m__callbackReceiver=callback;
		m__timerId=timerId;
		m__isRepeated=repeated;
	}
	
	public final c_TimerAction m_TimerAction_new(int delay,int timerId,c_IActionCallback callback,boolean repeated){
		super.m_Action_new();
		p_init2(delay, timerId, callback, repeated);
		return this;
	}
	
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	
	@Override public final void p_onActivated(c_Node2d node){
		m__elapsedTime=0;
	}
	
	public final void p_reset(){
		m__elapsedTime=0;
	}
	
	/**
	 * The count is set back to 0 rather than reduced by the delay, so any overshoot is dropped.
	 * For example, with a delay of 10000 and an elapsed count of 10016, the next period starts at
	 * 0.
	 */
	@Override public final boolean p_isDone(c_Node2d node, int deltaTime){
		if( m__elapsedTime>=m__delay ){
			if( m__callbackReceiver!=null ){
				m__callbackReceiver.p_onActionComplete(this, node);
			}
			// For a repeated timer, the next action is queued again on every firing.
			if( p_nextAction()!=null ){
				p_nextNode().p_addAction(p_nextAction());
			}
			if( !m__isRepeated ){
				return true;
			}
			p_reset();
		}
		return false;
	}
	
	@Override public final void p_doStep(c_Node2d node, int deltaTime){
		m__elapsedTime+=deltaTime;
	}
}
