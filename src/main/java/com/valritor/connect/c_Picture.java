/*
 * Shows a framed photo tile that, on each p_changeState call, flies to the centre of the scene
 * enlarged and later flies back into place. m_state steps through idle, moving to zoom, zoomed and
 * moving back, and p_onActionComplete finishes each move. While zoomed the picture is re-parented
 * onto the scene itself and the scene's picture shade is shown. On return it goes back under the
 * scene's m_wordArea with its saved local position and size.
 */
package com.valritor.connect;

class c_Picture extends c_Node2d implements c_IActionCallback{
	float m_origSize=0.0f;
	c_Sprite m_frame=null;
	c_Sprite m_photo=null;
	int m_state=0;// 0: idle 1: zoomed 2: moving to zoom position 3: moving to idle position
	float m_origX=0.0f;
	float m_origY=0.0f;
	float m_origAngle=0.0f;
	float m_startX=.0f;
	float m_startY=.0f;
	public final c_Picture m_Picture_new(float t_size){
		super.m_Node2d_new();
		m_origSize=t_size;
		p_setSize(t_size,t_size,true,true);
		m_frame=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The white frame is 2% larger than the picture so it shows as a border around the photo,
		// which is added later on top of it.
		m_frame.p_setSize(p_width()*1.02f,p_height()*1.02f,true,true);
		m_frame.p_setPosition(p_width()*0.5f,p_height()*0.5f );
		p_addChild2(m_frame,-1);
		return this;
	}
	public final c_Picture m_Picture_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Loads a fresh image for every call. The photo sprite is created once and reused, and it is
	 * always stretched to the picture's full size.
	 */
	public final void p_setPhoto(c_WordData t_word){
		c_Image t_pic=bb_graphics.g_LoadImage(t_word.m_photoPath,1,c_Image.m_DefaultFlags);
		if(m_photo==null){
			m_photo=new c_Sprite().m_Sprite_new(t_pic);
			m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild(m_photo);
		}else{
			m_photo.p_setImage(t_pic,true,true);
		}
		m_photo.p_setSize(p_width(),p_height(),true,true);
	}
	/**
	 * Calls while a move is running (state 2 or 3) are ignored, so a tap cannot start a second
	 * animation.
	 */
	public final void p_changeState(){
		if(m_state==0){
			m_state=2;
			c_WordScene t_currentScene=bb_std_lang.as(c_WordScene.class,p_scene());
			t_currentScene.p_showPicShade(true);
			m_origX=p_x();
			m_origY=p_y();
			m_origAngle=p_angle();
			// The position is taken in scene coordinates before re-parenting, so the picture does
			// not jump when it moves from its parent to the scene.
			c_Point t_point=p_parent2().p_toScene(p_x(),p_y());
			m_startX=t_point.m_x;
			m_startY=t_point.m_y;
			p_parent2().p_removeChild(this);
			p_scene().p_addChild2(this,6);
			p_setPosition(t_point.m_x,t_point.m_y);
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_currentScene.p_width()*0.5f,t_currentScene.p_height()*0.5f,500,this,23,-1));
			// The scale factor makes the picture 80% of the scene width, e.g. scene 1000 wide and
			// picture 200 wide gives 4.0.
			p_addAction(new c_ScaleAction().m_ScaleAction_new(t_currentScene.p_width()*0.8f/p_width(),500,null,23));
			p_addAction(new c_RotateToAction().m_RotateToAction_new(0.0f,p_angle()*2.0f,null,23));
		}else if(m_state==1){
			m_state=3;
			// Only the move action passes this picture as its callback, so p_onActionComplete
			// fires once per trip.
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_startX,m_startY,500,this,22,-1));
			// Factor back to the original size, e.g. 200 / 800 = 0.25 after the zoom above.
			p_addAction(new c_ScaleAction().m_ScaleAction_new(m_origSize/p_width(),500,null,22));
			p_addAction(new c_RotateToAction().m_RotateToAction_new(m_origAngle,m_origAngle*2.0f,null,22));
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		if(m_state==2){
			m_state=1;
		}else if(m_state==3){
			m_state=0;
			c_WordScene t_currentScene=bb_std_lang.as(c_WordScene.class,p_scene());
			t_currentScene.p_removeChild(this);
			t_currentScene.m_wordArea.p_addChild(this);
			p_setPosition(m_origX,m_origY);
			// The size is reset explicitly so that any scaling left over from the actions does not
			// pile up over repeated zooms.
			p_setSize(m_origSize,m_origSize,true,true);
			t_currentScene.p_showPicShade(false);
		}
	}
}
