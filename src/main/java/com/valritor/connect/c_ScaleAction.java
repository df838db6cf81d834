/*
 * Resizes a node toward final X and Y scale factors over a fixed time, using a tween. Scales are
 * measured against the size captured at activation, not applied cumulatively. p_init4 locks the
 * aspect ratio so only the X tween is computed, while p_init3 unlocks it. When the time is up, the
 * node gets the exact final size, the next action is queued on its node, and the callback is
 * notified.
 */
package com.valritor.connect;

class c_ScaleAction extends c_Action{
	float m__finalScaleX=.0f;
	float m__finalScaleY=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	boolean m__isLockedAspectRatio=false;
	float m__startWidth=.0f;
	float m__startHeight=.0f;
	int m__elapsedTime=0;
	/**
	 * Both flags stay true here and are passed straight to setSize, so children are scaled and
	 * repositioned with the node.
	 */
	boolean m__scaleChildren=true;
	boolean m__repositionChildren=true;
	public final void p_init3(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callback,int t_tween){
		m__finalScaleX=t_finalScaleX;
		m__finalScaleY=t_finalScaleY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callback;
		m__tween=t_tween;
		m__isLockedAspectRatio=false;
	}
	public final void p_init4(float t_finalScale,int t_timeMs,c_IActionCallback t_callback,int t_tween){
		p_init3(t_finalScale,t_finalScale,t_timeMs,t_callback,t_tween);
		// Set after p_init3, which always clears the flag.
		m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(float t_finalScale,int t_timeMs,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new();
		p_init4(t_finalScale,t_timeMs,t_callback,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new();
		p_init3(t_finalScaleX,t_finalScaleY,t_timeMs,t_callback,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		// Capturing the size here means a final scale of 2 makes a node that was 50 wide at start
		// 100 wide.
		m__startWidth=t_node.p_width();
		m__startHeight=t_node.p_height();
		m__elapsedTime=0;
	}
	public final void p_setScale(c_Node2d t_node,float t_x,float t_y){
		t_node.p_setSize(m__startWidth*t_x,m__startHeight*t_y,m__scaleChildren,m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			// Snapping on completion guarantees the exact final size even when the last step
			// stopped short.
			p_setScale(t_node,m__finalScaleX,m__finalScaleY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime=m__elapsedTime+t_dt;
		// The tween runs from 1 by (final - 1); with a linear tween, a final scale of 2 at half
		// the time gives 1.5, or 75 wide in the example.
		float t_scaleXNow=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		// Clamped to 0.001 so the size never reaches zero or goes negative, for example when the
		// final scale is 0.
		if(t_scaleXNow<=0.0f){
			t_scaleXNow=0.001f;
		}
		// With a locked aspect ratio, Y reuses the X value instead of tweening separately.
		float t_scaleYNow=t_scaleXNow;
		if(!m__isLockedAspectRatio){
			t_scaleYNow=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_scaleYNow<=0.0f){
				t_scaleYNow=0.001f;
			}
		}
		p_setScale(t_node,t_scaleXNow,t_scaleYNow);
	}
}
