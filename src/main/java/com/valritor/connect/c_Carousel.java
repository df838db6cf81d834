/*
 * Shows a strip of tiles on a child scroll layer that the user can drag, fling and tap, either
 * horizontally or vertically, optionally clipped to a scissor rectangle. Tiles are laid out end to
 * end by their index, and each added tile recomputes the limits the scroll layer's offset is
 * clamped to. p_receiveInput tracks one touch from press to release: a drag past the shared
 * threshold moves the layer, a fast release starts the reused friction action, and a release
 * without a drag reports the tile under the finger through the callback. Arrow visibility follows
 * the position after each direct scroll and when the friction action completes.
 */
package com.valritor.connect;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical = false;
	
	/**
	 * Maps the local corners (0,0) and (width,height) to scene space and grows the box by the
	 * padding. Example: top-left (100,50), bottom-right (300,150), padding {10,10,5,5} gives x 90,
	 * y 45, width 300+10-90=220, height 150+5-45=110.
	 */
	public final void p_updateScissorValues(){
		c_Point t_topLeft = p_toScene(0.0f, 0.0f);
		m_scissorX=(int)(t_topLeft.m_x - m_scissorPadding[0]);
		m_scissorY=(int)(t_topLeft.m_y - m_scissorPadding[2]);
		c_Point t_bottomRight = p_toScene(this.p_width(), this.p_height());
		m_scissorWidth=(int)(t_bottomRight.m_x + m_scissorPadding[1] - m_scissorX);
		m_scissorHeight=(int)(t_bottomRight.m_y + m_scissorPadding[3] - m_scissorY);
	}
	
	/**
	 * Each geometry override refreshes the scissor box, because p_draw uses the cached values
	 * rather than computing them per frame.
	 */
	public final void p_setSize(float p_w,float p_h,boolean p_wSpecified,boolean p_hSpecified){
		super.p_setSize(p_w,p_h,p_wSpecified,p_hSpecified);
		this.p_updateScissorValues();
	}
	c_ICarouselCallback m_callback=null;
	// left, right, top, bottom padding around the scissor area
	float m_scissorPadding[]={0.0f,0.0f,0.0f,0.0f};
	int m_scissorX=0;
	int m_scissorY=0;
	int m_scissorWidth=0;
	int m_scissorHeight=0;
	c_ArrayList4 m_tiles=(new c_ArrayList4()).m_ArrayList_new();
	c_Node2d m_scrollLayer=null;
	/**
	 * One action instance is reused for every fling; it is re-initialised on each release rather
	 * than recreated.
	 */
	c_AccelerateAction m_friction=null;
	/**
	 * Example: on a 1080x1920 device the diagonal is about 2203, so a release segment must exceed
	 * about 110 units per second to fling.
	 */
	float m_speedThreshold=.0f;
	c_Node2d m_backArrow=null;
	c_Node2d m_forwardArrow=null;
	boolean m_enabled=true;
	boolean m_hadTouch=false;
	/**
	 * Press point and time, followed by the two most recent drag samples; the fling test uses the
	 * older sample so speed covers the last movement step.
	 */
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	/**
	 * Layer offset at press time; drag deltas are added to this, not to the current offset.
	 */
	float m_scrollLayerPos=.0f;
	/**
	 * In seconds; the friction acceleration is the fling speed divided by this, with the opposite
	 * sign.
	 */
	float m_slowdownTime=1.5f;
	boolean m_useScissor=false;
	/**
	 * The size is set before the scroll layer exists; this works because p_updateScissorValues
	 * reads only this node's geometry. The layer is anchored top-left at the origin, so its x or y
	 * is the scroll offset itself. Passing this as the action's callback is what routes fling
	 * completion to p_onActionComplete.
	 */
	public final c_Carousel m_Carousel_new(int p_id,c_ICarouselCallback p_callback,float p_w,float p_h,boolean p_vertical){
		super.m_Node2d_new();
		this.m_isVertical=p_vertical;
		this.m_id=p_id;
		this.m_callback=p_callback;
		this.p_setSize(p_w,p_h,true,true);
		this.m_scrollLayer=(new c_Node2d()).m_Node2d_new();
		this.m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		this.m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		this.m_scrollLayer.p_setPosition(0.0f,0.0f);
		this.p_addChild(this.m_scrollLayer);
		this.m_friction=(new c_AccelerateAction()).m_AccelerateAction_new(0.0f,0.0f,this);
		// fling speed threshold: 5% of the screen diagonal per second
		this.m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	/**
	 * Runs only the base initialisation; the scroll layer and friction action stay null.
	 */
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setAnchorPoint(float p_aX,float p_aY){
		super.p_setAnchorPoint(p_aX,p_aY);
		p_updateScissorValues();
	}
	float m_scrollLimitExtension=.0f;
	float m_forwardScrollLimit=.0f;
	float m_backScrollLimit=.0f;
	/**
	 * The forward limit is the largest offset, with the first tile at the start plus the
	 * extension; the back limit aligns the last tile with the far edge. Example: width 400, six
	 * tiles of 100, extension 0 gives back -200 and forward 0; with three tiles back would be 100,
	 * so it is lowered to 0 and no scrolling is possible.
	 */
	public final void p_updateScrollLimits(float p_tileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-p_tileSize*(float)(m_tiles.p_Size())-m_scrollLimitExtension;
		}
		else{
			m_backScrollLimit=p_width()-p_tileSize*(float)(m_tiles.p_Size())-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	
	public final void p_setPosition(float p_x,float p_y){
		super.p_setPosition(p_x,p_y);
		this.p_updateScissorValues();
	}
	
	public final void p_x2(float p_x){
		super.p_x2(p_x);
		this.p_updateScissorValues();
	}
	
	public final void p_y2(float p_y){
		super.p_y2(p_y);
		this.p_updateScissorValues();
	}
	/**
	 * Position is index times this tile's own size, so the layout and limits rely on every tile
	 * having the same size along the axis.
	 */
	public final void p_addTile(c_Node2d p_tile){
		p_tile.p_setAnchorPoint(0.0f,0.0f);
		if(m_isVertical){
			p_tile.p_setPosition(0.0f,(float)(m_tiles.p_Size())*p_tile.p_height());
		}
		else{
			p_tile.p_setPosition((float)(m_tiles.p_Size())*p_tile.p_width(),0.0f);
		}
		m_tiles.p_Add2(p_tile);
		m_scrollLayer.p_addChild(p_tile);
		if(m_isVertical){
			p_updateScrollLimits(p_tile.p_height());
		}
		else{
			p_updateScrollLimits(p_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}
		else{
			return m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows once content has moved past its start; the forward arrow shows while
	 * more content lies beyond the far edge.
	 */
	public final void p_setArrowVisibility(float p_pos){
		if((m_backArrow)!=null){
			m_backArrow.p_visible2(p_pos<m_forwardScrollLimit);
		}
		if((m_forwardArrow)!=null){
			m_forwardArrow.p_visible2(p_pos>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float p_pos){
		float t_pos=bb_math.g_Clamp2(p_pos,m_backScrollLimit,m_forwardScrollLimit);
		// Removing actions stops a running fling, so a direct position set always wins over it.
		m_scrollLayer.p_removeAllActions();
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_pos);
		}
		else{
			m_scrollLayer.p_setPosition(t_pos,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_pos);
	}
	public final void p_returnTileTap(c_Node2d p_tile,float p_x,float p_y){
		if((m_callback)!=null){
			m_callback.p_onCarouselTileTap(m_id,p_tile,p_x,p_y);
		}
	}
	int m_id=0;
	/**
	 * Returns true only when the input is consumed: a press inside, an active drag, or a tile tap.
	 * Only touch 0 is read.
	 */
	public final boolean p_receiveInput(){
		if(p_visible() && m_enabled){
			float t_x=bb_input.g_TouchX(0);
			float t_y=bb_input.g_TouchY(0);
			if(bb_input.g_TouchHit(0)!=0){
				// Presses outside are left for other receivers and start no tracking.
				if(!p_containsPoint(t_x,t_y)){
					return false;
				}
				m_hadTouch=true;
				m_downX=t_x;
				m_downY=t_y;
				int t_now=bb_app.g_Millisecs();
				m_downMs=t_now;
				m_lastDownX=t_x;
				m_lastDownY=t_y;
				m_prevDownX=t_x;
				m_prevDownY=t_y;
				m_lastDownMs=t_now;
				m_prevDownMs=t_now;
				m_moveDetected=false;
				// A press stops any fling so the drag starts from where the layer actually is.
				this.m_scrollLayer.p_removeAllActions();
				if(m_isVertical){
					m_scrollLayerPos=this.m_scrollLayer.p_y();
				}
				else{
					m_scrollLayerPos=this.m_scrollLayer.p_x();
				}
				return true;
			}
			if(m_hadTouch){
				if(bb_input.g_TouchDown(0)!=0){
					float t_dx=t_x-m_downX;
					float t_dy=t_y-m_downY;
					// Until movement along the scroll axis exceeds the threshold, the touch is not
					// consumed, letting small jitters end as taps.
					if(!m_moveDetected){
						if(!m_isVertical){
							if(bb_math.g_Abs2(t_dx)>bb_director.g_scrollThreshold){
								m_moveDetected=true;
							}
						}
						else{
							if(m_isVertical){
								if(bb_math.g_Abs2(t_dy)>bb_director.g_scrollThreshold){
									m_moveDetected=true;
								}
							}
						}
					}
					if(m_moveDetected){
						if(m_isVertical){
							p_setScrollPosition(m_scrollLayerPos+t_dy);
							// Shifting last to prev keeps exactly the two newest samples for the
							// release speed.
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_y;
							m_lastDownMs=bb_app.g_Millisecs();
						}
						else{
							p_setScrollPosition(m_scrollLayerPos+t_dx);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_x;
							m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					return m_moveDetected;
				}
				else{
					if(m_moveDetected){
						// touch released after a drag: start a fling if the last movement was fast enough
						float t_duration=(float)(bb_app.g_Millisecs()-m_downMs)/1000.0f;
						// Speed uses the distance from the older sample to the release point.
						// Example: 40 units over 0.1 s is 400 per second. A zero duration gives
						// infinite speed, or NaN when the distance is also zero, and NaN fails the
						// comparison.
						float t_lastDuration=(float)(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
						if(m_isVertical){
							float t_distDiff=bb_math.g_Abs2(t_y-m_prevDownY);
							float t_speed=t_distDiff/t_lastDuration;
							if(t_speed>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=0.0f;
								// The fling speed is the whole drag's average, for example 300
								// units over 0.5 s gives 600, with friction -600/1.5 = -400, while
								// only the threshold test uses the last segment.
								m_scrollLayer.m_speed.m_y=(t_y-m_downY)/t_duration;
								m_friction.p_init5(0.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
								float t_minSpeedY=-2000000.0f;
								float t_maxSpeedY=0.0f;
								// The speed range on the scroll axis runs from zero to the fling's
								// own sign, and the position range is the scroll limits; the other
								// axis gets a wide range.
								if(m_scrollLayer.m_speed.m_y<=0.0f){
									t_minSpeedY=-2000000.0f;
									t_maxSpeedY=0.0f;
								}
								if(m_scrollLayer.m_speed.m_y>0.0f){
									t_minSpeedY=0.0f;
									t_maxSpeedY=2000000.0f;
								}
								m_friction.p_setSpeedBounds(-2000000.0f,t_minSpeedY,2000000.0f,t_maxSpeedY);
								m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
						else{
							float t_distDiff=bb_math.g_Abs2(t_x-m_prevDownX);
							float t_speed=t_distDiff/t_lastDuration;
							if(t_speed>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=(t_x-m_downX)/t_duration;
								m_scrollLayer.m_speed.m_y=0.0f;
								m_friction.p_init5(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
								float t_minSpeedX=-2000000.0f;
								float t_maxSpeedX=0.0f;
								if(m_scrollLayer.m_speed.m_x<=0.0f){
									t_minSpeedX=-2000000.0f;
									t_maxSpeedX=0.0f;
								}
								if(m_scrollLayer.m_speed.m_x>0.0f){
									t_minSpeedX=0.0f;
									t_maxSpeedX=2000000.0f;
								}
								m_friction.p_setSpeedBounds(t_minSpeedX,-2000000.0f,t_maxSpeedX,2000000.0f);
								m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					}
					else{
						// A release without a drag is a tap; the first tile containing the release
						// point gets it.
						if(p_containsPoint(m_downX,m_downY)){
							for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
								c_Node2d t_tile=m_tiles.p_Get2(t_i);
								if(t_tile.p_containsPoint(t_x,t_y)){
									p_returnTileTap(t_tile,t_x,t_y);
									m_hadTouch=false;
									return true;
								}
							}
						}
					}
					// Tracking ends on every release, whether it flung, tapped nothing or merely
					// slowed down.
					m_hadTouch=false;
				}
			}
		}
		return false;
	}
	/**
	 * Arrows are refreshed here because a fling moves the layer without going through
	 * p_setScrollPosition.
	 */
	public final void p_onActionComplete(c_Action p_action,c_Node2d p_node){
		float t_pos=this.m_scrollLayer.p_x();
		if(m_isVertical){
			t_pos=this.m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_pos);
	}
	public final void p_draw(){
		if(m_useScissor){
			bb_graphics.g_SetScissor((float)(m_scissorX),(float)(m_scissorY),(float)(m_scissorWidth),(float)(m_scissorHeight));
		}
		super.p_draw();
		if(m_useScissor){
			// After the children draw, the scissor is reset to the whole device so later drawing
			// is not clipped.
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		}
	}
}
