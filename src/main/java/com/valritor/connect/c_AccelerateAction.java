package com.valritor.connect;

/**
 * Adds the acceleration (px/s^2) to the node's m_speed (px/s), keeps the speed within the speed
 * bounds, and moves the node by it within the position bounds. Done once the node is at rest or
 * meets a position bound; then the speed is zeroed and the callback called.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=0.0f;
	float m__accelY=0.0f;
	c_IActionCallback m__callbackReceiver=null;
	float m__minSpeedX=-2000000.0f;
	float m__minSpeedY=-2000000.0f;
	float m__maxSpeedX=2000000.0f;
	float m__maxSpeedY=2000000.0f;
	float m__minX=-2000000.0f;
	float m__minY=-2000000.0f;
	float m__maxX=2000000.0f;
	float m__maxY=2000000.0f;
	boolean m__hitBound=false;
	public final void p_init5(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init5(t_accelX,t_accelY);
		m__callbackReceiver=t_callback;
		return this;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minSpeedX=t_minX;
		m__minSpeedY=t_minY;
		m__maxSpeedX=t_maxX;
		m__maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minX=t_minX;
		m__minY=t_minY;
		m__maxX=t_maxX;
		m__maxY=t_maxY;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__hitBound=false;
	}
	public final void p_doStep(c_Node2d t_node,int t_ms){
		float t_dt=(float)t_ms/1000.0f;
		c_Point t_speed=t_node.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m__accelX*t_dt,m__minSpeedX,m__maxSpeedX);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m__accelY*t_dt,m__minSpeedY,m__maxSpeedY);
		float t_x=t_node.p_x()+t_speed.m_x*t_dt;
		float t_y=t_node.p_y()+t_speed.m_y*t_dt;
		if(t_x<m__minX || t_x>m__maxX || t_y<m__minY || t_y>m__maxY){
			m__hitBound=true;
		}
		t_node.p_setPosition(bb_math.g_Clamp2(t_x,m__minX,m__maxX),bb_math.g_Clamp2(t_y,m__minY,m__maxY));
	}
	public final boolean p_isDone(c_Node2d t_node,int t_ms){
		if(m__hitBound || t_node.m_speed.m_x==0.0f && t_node.m_speed.m_y==0.0f){
			t_node.m_speed.m_x=0.0f;
			t_node.m_speed.m_y=0.0f;
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
