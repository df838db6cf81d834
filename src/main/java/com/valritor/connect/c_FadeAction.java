package com.valritor.connect;

/**
 * Fades the node and its children linearly from their alpha at activation to the target, over a
 * time in seconds, then calls back.
 */
class c_FadeAction extends c_Action{
	float m__targetAlpha=0.0f;
	float m__timeMs=0.0f;
	c_IActionCallback m__callbackReceiver=null;
	float m__startAlpha=0.0f;
	int m__elapsedTime=0;
	public final c_FadeAction m_FadeAction_new(float t_targetAlpha,float t_seconds,c_IActionCallback t_callback){
		super.m_Action_new();
		m__targetAlpha=t_targetAlpha;
		m__timeMs=t_seconds*1000.0f;
		m__callbackReceiver=t_callback;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__startAlpha=t_node.p_alpha();
		m__elapsedTime=0;
	}
	public final void p_doStep(c_Node2d t_node,int t_ms){
		m__elapsedTime=m__elapsedTime+t_ms;
		float t_f=bb_math.g_Min2((float)m__elapsedTime/m__timeMs,1.0f);
		t_node.p_setAlpha(m__startAlpha+(m__targetAlpha-m__startAlpha)*t_f,true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_ms){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setAlpha(m__targetAlpha,true);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
