/*
 * Rotates a node to a normalized target angle at a fixed angular speed. At activation it picks a
 * direction and a positive arc, and derives the duration from arc divided by speed. Each step
 * tweens the angle from the start value by the signed arc. When time runs out, the node snaps to
 * the exact target, the next action is queued on its node, and the callback is notified.
 */
package com.valritor.connect;

class c_RotateToAction extends c_Action{
	float m__finalAngle=.0f;
	float m__angularVelocity=.0f;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	float m__startAngle=.0f;
	float m__delta=.0f;
	int m__timeMs=0;
	public final void p_init10(float t_finalAngle,float t_angularVelocity,c_IActionCallback t_callback,int t_tween){
		m__finalAngle=bb_utilities.g_normalizeAngle(t_finalAngle);
		// The speed is stored as a positive amount per millisecond; for example, 90 becomes 0.09.
		m__angularVelocity=bb_math.g_Abs2(t_angularVelocity/1000.0f);
		m__callbackReceiver=t_callback;
		m__tween=t_tween;
	}
	public final c_RotateToAction m_RotateToAction_new(float t_finalAngle,float t_angularVelocity,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new();
		p_init10(t_finalAngle,t_angularVelocity,t_callback,t_tween);
		return this;
	}
	public final c_RotateToAction m_RotateToAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		float t_currentAngle=t_node.p_angle();
		m__startAngle=t_currentAngle;
		m__delta=m__finalAngle-t_currentAngle;
		int t_rotationDir=1;
		// Rotates backward when the forward difference is over 180 or between -180 and 0, and
		// forward otherwise.
		if(m__delta>180.0f || m__delta>-180.0f && m__delta<0.0f){
			t_rotationDir=-1;
		}else{
			t_rotationDir=1;
		}
		// The arc is recomputed as a positive wrapped distance. For example, current 350 and
		// target 10 give delta -340, so the direction is forward and the arc is 10 + (360 - 350) =
		// 20.
		if(t_rotationDir==-1){
			if(t_currentAngle>=m__finalAngle){
				m__delta=t_currentAngle-m__finalAngle;
			}else{
				m__delta=t_currentAngle+(360.0f-m__finalAngle);
			}
		}else{
			if(t_currentAngle<=m__finalAngle){
				m__delta=m__finalAngle-t_currentAngle;
			}else{
				m__delta=m__finalAngle+(360.0f-t_currentAngle);
			}
		}
		float t_speed=bb_math.g_Abs2(m__angularVelocity);
		// The duration is truncated to whole milliseconds; 20 / 0.09 gives 222.
		m__timeMs=(int)(m__delta/t_speed);
		m__angularVelocity=t_speed*(float)(t_rotationDir);
		// The arc takes the direction's sign, so the tween in p_doStep can run past 360; in the
		// example it goes from 350 to 370 before the final snap to 10.
		m__delta=m__delta*(float)(t_rotationDir);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setAngle(m__finalAngle);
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
		// Elapsed time accumulates each frame, and the tween maps it onto start angle plus a
		// fraction of the signed arc.
		t_node.p_setAngle(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startAngle,m__delta,m__timeMs));
	}
}
