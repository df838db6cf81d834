/*
 * Moves a node from its position at activation to a destination over a fixed time, easing each
 * axis with its own tween kind through bb_tweening.g_Tweening. p_onActivated records the start and
 * resets elapsed time. p_doStep adds the frame delta and sets the eased position. p_isDone snaps
 * to the destination once time has run out, passes any chained action to its node and notifies the
 * callback.
 */
package com.valritor.connect;

class c_MoveToWithTweenAction extends c_Action{
	float m__destX;
	float m__destY;
	int m__timeMs;
	int m__elapsedTime;
	c_IActionCallback m__callbackReceiver;
	float m__startX;
	float m__startY;
	int m__tweenX;
	int m__tweenY;
	public c_MoveToWithTweenAction(){
		m__destX=0.0f;
		m__destY=0.0f;
		m__timeMs=0;
		m__callbackReceiver=null;
		m__tweenX=0;
		m__tweenY=0;
		m__elapsedTime=0;
		m__startX=0.0f;
		m__startY=0.0f;
	}
	public final void p_init9(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweenX,int t_tweenY){
		m__destX=t_x;
		m__destY=t_y;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tweenX=t_tweenX;
		m__tweenY=t_tweenY;
		// A Y tween of -1 reuses the X tween kind.
		if(t_tweenY==-1){
			m__tweenY=t_tweenX;
		}
		m_isDead=false;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweenX,int t_tweenY){
		super.m_Action_new();
		p_init9(t_x,t_y,t_timeMs,t_callbackReceiver,t_tweenX,t_tweenY);
		return this;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new2(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final void p_onActivated(c_Node2d t_target){
		m__elapsedTime=0;
		m__startX=t_target.p_x();
		m__startY=t_target.p_y();
	}
	@Override
	public final boolean p_isDone(c_Node2d t_parentNode,int t_deltaMs){
		// Setting the exact destination here covers a last step whose elapsed time overshot the
		// duration. A duration of 0 or less completes on the first check.
		if(m__elapsedTime>=m__timeMs){
			t_parentNode.p_setPosition(m__destX,m__destY);
			if((p_nextAction())!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if((m__callbackReceiver)!=null){
				m__callbackReceiver.p_onActionComplete(this,t_parentNode);
			}
			return true;
		}
		return false;
	}
	@Override
	public final void p_doStep(c_Node2d t_parentNode,int t_deltaMs){
		m__elapsedTime=m__elapsedTime+t_deltaMs;
		// Arguments are tween kind, elapsed time, start value, total change and duration; elapsed
		// may exceed m__timeMs on the final step.
		float t_xx=bb_tweening.g_Tweening(m__tweenX,(float)(m__elapsedTime),m__startX,m__destX-m__startX,m__timeMs);
		float t_yy=bb_tweening.g_Tweening(m__tweenY,(float)(m__elapsedTime),m__startY,m__destY-m__startY,m__timeMs);
		t_parentNode.p_setPosition(t_xx,t_yy);
	}
}
