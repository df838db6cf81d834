package com.valritor.connect;

/**
 * Scene-graph node. The position is the anchor point's place in the parent's frame, whose origin
 * is the parent's top-left corner. Children are kept in z order.
 */
class c_Node2d extends Object{
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	c_ArrayList3 m__actions=new c_ArrayList3().m_ArrayList_new();
	c_Point m_speed=new c_Point().m_Point_new();
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=0.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public void p_x2(float t_x){
		m__x=t_x;
	}
	public void p_y2(float t_y){
		m__y=t_y;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	/**
	 * Children are scaled and/or moved by the same factors as this node when asked. A zero old
	 * size gives factor 1.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_fx=1.0f;
		float t_fy=1.0f;
		if(m__width!=0.0f){
			t_fx=t_width/m__width;
		}
		if(m__height!=0.0f){
			t_fy=t_height/m__height;
		}
		m__width=t_width;
		m__height=t_height;
		if(t_scaleChildren || t_repositionChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				c_Node2d t_child=m_children.p_Get2(t_i);
				if(t_scaleChildren){
					t_child.p_setSize(t_child.m__width*t_fx,t_child.m__height*t_fy,t_scaleChildren,t_repositionChildren);
				}
				if(t_repositionChildren){
					t_child.p_setPosition(t_child.m__x*t_fx,t_child.m__y*t_fy);
				}
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	/**
	 * Moves the anchor only; the position keeps its value.
	 */
	public void p_setAnchorPoint(float t_ax,float t_ay){
		m__anchorX=t_ax;
		m__anchorY=t_ay;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final void p_setAlpha(float t_alpha,boolean t_withChildren){
		m__alpha=t_alpha;
		if(t_withChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
		bb_director.g_invalidated=true;
	}
	public void p_setColor(int t_r,int t_g,int t_b){
	}
	public void p_setColor2(int[] t_color){
	}
	public final c_Node2d p_parent2(){
		return m__parent;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Inserted after the children of lower or equal z, so equal z keeps the order of adding.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_z){
		t_child.m__zOrder=t_z;
		int t_i=0;
		while(t_i<m_children.p_Size() && m_children.p_Get2(t_i).m__zOrder<=t_z){
			t_i=t_i+1;
		}
		if(t_i==m_children.p_Size()){
			m_children.p_Add2(t_child);
		}else{
			m_children.p_Insert2(t_i,t_child);
		}
		t_child.m__parent=this;
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
		bb_director.g_invalidated=true;
	}
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.p_Remove2(t_child)){
			t_child.m__parent=null;
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * Turns a point of this node's frame (origin at its top-left corner) into the frame of the
	 * top node, the scene. Rotation follows the graphics Rotate: Transform(cos,-sin,sin,cos).
	 */
	public final c_Point p_toScene(float t_px,float t_py){
		float t_lx=t_px-m__width*m__anchorX;
		float t_ly=t_py-m__height*m__anchorY;
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		float t_x=m__x+t_lx*t_c+t_ly*t_s;
		float t_y=m__y-t_lx*t_s+t_ly*t_c;
		if(m__parent!=null){
			return m__parent.p_toScene(t_x,t_y);
		}
		return new c_Point().m_Point_new2(t_x,t_y);
	}
	/**
	 * The inverse of p_toScene.
	 */
	public final c_Point p_fromScene(float t_sx,float t_sy){
		c_Point t_p=new c_Point().m_Point_new2(t_sx,t_sy);
		if(m__parent!=null){
			t_p=m__parent.p_fromScene(t_sx,t_sy);
		}
		float t_dx=t_p.m_x-m__x;
		float t_dy=t_p.m_y-m__y;
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		t_p.m_x=t_dx*t_c-t_dy*t_s+m__width*m__anchorX;
		t_p.m_y=t_dx*t_s+t_dy*t_c+m__height*m__anchorY;
		return t_p;
	}
	/**
	 * A point in scene coordinates, such as a touch.
	 */
	public final boolean p_containsPoint(float t_sx,float t_sy){
		c_Point t_p=p_fromScene(t_sx,t_sy);
		return t_p.m_x>=0.0f && t_p.m_y>=0.0f && t_p.m_x<=m__width && t_p.m_y<=m__height;
	}
	public final void p_addAction(c_Action t_action){
		t_action.m_isDead=false;
		t_action.m__activated=false;
		m__actions.p_Add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		t_action.m_isDead=true;
		m__actions.p_Remove(t_action);
	}
	public final void p_removeAllActions(){
		for(int t_i=0;t_i<m__actions.p_Size();t_i=t_i+1){
			m__actions.p_Get2(t_i).m_isDead=true;
		}
		m__actions.p_Clear();
	}
	/**
	 * Runs the actions over a copy, so actions may add or remove actions; a removed one is
	 * skipped. Then updates the children, also over a copy.
	 */
	public void p_update(int t_ms){
		if(m__actions.p_Size()>0){
			Object[] t_list=m__actions.p_ToArray();
			for(int t_i=0;t_i<t_list.length;t_i=t_i+1){
				c_Action t_action=(c_Action)t_list[t_i];
				if(t_action.m_isDead){
					continue;
				}
				if(!t_action.m__activated){
					t_action.m__activated=true;
					t_action.p_onActivated(this);
				}
				t_action.p_doStep(this,t_ms);
				if(t_action.p_isDone(this,t_ms)){
					m__actions.p_Remove(t_action);
					t_action.m_isDead=true;
				}
			}
			bb_director.g_invalidated=true;
		}
		Object[] t_kids=m_children.p_ToArray();
		for(int t_i=0;t_i<t_kids.length;t_i=t_i+1){
			((c_Node2d)t_kids[t_i]).p_update(t_ms);
		}
	}
	/**
	 * Draws the visible children in z order, placed as c_Sprite places them.
	 */
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
}
