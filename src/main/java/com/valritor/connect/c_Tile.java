/*
 * A square letter tile made of a background sprite, a stroke sprite and a letter label, whose
 * colours follow m_status and the hint flag. Tapping an idle tile marks it chosen and adds its
 * letters to the scene's word area, and tapping a chosen tile removes them and makes it idle
 * again, each step only when the word area allows it. The highlight colour comes from the shared
 * static m_COLOR_INDEX, which p_syncColorIndex copies into each tile.
 */
package com.valritor.connect;

class c_Tile extends c_Node2d implements c_IUserInputReceiver{
	int m_idleColorIndex=0;
	static int m_COLOR_INDEX = 0;
	float m_originalSize=0.0f;
	c_Sprite m_bg=null;
	c_Label m_letterLabel=null;
	c_Sprite m_stroke=null;
	String m_letters="";
	int m_status=0;// 0=idle 1= clicked | chosen 2= hidden | revealed
	int m_highlightColorIndex = 0;
	boolean m_isHint=false;
	
	
	public c_Tile(){		
	}
	
	public final void p_setTileColor(int index){
		m_bg.p_setColor2(c_ImageManager.m_COLOR_TILE_BG[index]);
		m_stroke.p_setColor2(c_ImageManager.m_COLOR_TILE_STROKE[index]);
	}
	
	/**
	 * Status 1 uses the highlight palette. Any other status, including 2, shows blue-grey if the
	 * tile is a hint, or else the idle palette with a grey letter.
	 */
	public final void p_updateColors(){
		if( m_status==1 ){ // pressed or chosen	
			p_setTileColor(m_highlightColorIndex);	
			if( m_letterLabel!=null ){
				m_letterLabel.p_clearColor();
			}
			
		}else{
			if(  m_isHint ){
				m_bg.p_setColor2(c_ImageManager.m_COLOR_E_BLUEGREY);
				m_stroke.p_setColor2(c_ImageManager.m_COLOR_E_BLUEGREY_DARK);						
				if( m_letterLabel!=null ){
					m_letterLabel.p_clearColor();
				}
				
			}else{
				m_bg.p_setColor2(c_ImageManager.m_COLOR_IDLE_BG[m_idleColorIndex]);
				m_stroke.p_setColor2(c_ImageManager.m_COLOR_IDLE_STROKE[m_idleColorIndex]);
				if( m_letterLabel!=null ){
					m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
				}
			}
		}

	}
	
	
	public final c_Tile m_Tile_new(float size,c_BitmapFont font,boolean single,int colorIndex){
		super.m_Node2d_new();
		p_setSize(size, size,true,true);
		this.m_idleColorIndex=colorIndex;
		this.m_originalSize=size;
		
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile128.png", 1));
		m_bg.p_setColor2(c_ImageManager.m_COLOR_IDLE_BG[colorIndex]);
		m_bg.p_setSize(p_width(), p_height(),true,true);
		m_bg.p_setPosition( 0.5f*p_width(),0.5f*p_height());
		p_addChild(m_bg);
		
		boolean isDouble=!single;
		// The label is first built around one or two wide characters so its resize fits the widest
		// text a tile is expected to hold. Language 2 swaps in a Cyrillic wide letter. The real
		// text is set to empty further down.
		String wideChar="W";// To force text width to a wide char
		if( c_Data.m_language==2 ){
			wideChar="\u0428";
		}
		String sizingText=wideChar;
		if( isDouble ){
			sizingText=sizingText+sizingText;
			if( c_Data.m_language==2 ){
				sizingText="\u0428\u0428";
			}
		}
		
		
		m_letterLabel=new c_Label().m_Label_new(sizingText, font, 1, 1,false,false, 0, 0, "");
		// Comic-font labels are scaled to 80% of the tile height and other fonts to the full tile
		// width. For example, a tile 100 wide with a sizing label 50 wide is resized by 2.
		if( font==bb_.g_comicFont ){
			m_letterLabel.p_resizeBy2( (p_height()*0.8f)/m_letterLabel.p_height() , true,true);
			m_letterLabel.p_setPosition(p_width()*0.5f, p_height()*0.56f);
		}else{
			m_letterLabel.p_resizeBy2( p_width()/m_letterLabel.p_width() , true,true);
			m_letterLabel.p_setPosition(p_width()*0.5f, p_height()*0.54f);
		}

		p_addChild(m_letterLabel);
		
		m_stroke=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile128.png", 1));
		m_stroke.p_setColor2(c_ImageManager.m_COLOR_IDLE_STROKE[colorIndex]);
		m_stroke.p_setSize(p_width(), p_height(),true,true);
		// The stroke sits 5% of the tile height further along y than the background, which is
		// centred at 0.5.
		m_stroke.p_setPosition( 0.5f*p_width(),0.55f*p_height());
		p_addChild2(m_stroke,-1);
		

		m_letters="";
		
		m_letterLabel.p_setText(m_letters, "");

		p_updateColors();
		
		return this;
	}
	
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_setLetters(String t){
		m_letters=t;
		m_letterLabel.p_setText(m_letters, "");
		// The "?" glyph is moved slightly right of centre, to 55% of the width.
		if( t.compareTo("?")==0 ){
			m_letterLabel.p_setPosition(p_width()*0.55f,p_height()*0.56f);
		}else{
			// Other letters go back to the centre the constructor gave the label for its font.
			m_letterLabel.p_setPosition(p_width()*0.5f, p_height()*(m_letterLabel.m__font==bb_.g_comicFont ? 0.56f : 0.54f));
		}
	}
	
	public final void p_setStatus(int status){
		m_status=status;		
		p_updateColors();
	}
	
	public final void p_syncColorIndex(){		
		m_highlightColorIndex=m_COLOR_INDEX;
	}
	
	public final void p_animateIn(int delay){
		// Pending actions are cleared and the size reset to a quarter of m_originalSize, so each
		// call starts from the same small size whatever a previous animation left.
		p_removeAllActions();
		p_setSize(m_originalSize*0.25f, m_originalSize*0.25f,true,true);
		p_addAction(new c_ScaleAction().m_ScaleAction_new(4,delay,null,23));
	}
	

	@Override
	public final boolean p_receiveInput(){
		if( bb_input.g_TouchHit(0)!=0 ){
			if( p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)) ){
				c_WordScene scene=bb_std_lang.as(c_WordScene.class, p_scene());
				c_WordArea wordArea=scene.m_wordArea;
	
				// Only statuses 0 and 1 change anything. A touched tile with status 2 still
				// returns true and so consumes the touch.
				if(  m_status==0 ){
					if( wordArea.p_canAddPart(m_letters) ){
						p_setStatus(1);
						bb_director.g_soundManager.p_playSound(0,-1,1);		
						wordArea.p_addPart(m_letters);
					}
				}else if( m_status==1 ){//   Pressed (or highlighted)
					if( wordArea.p_canRemovePart(m_letters)){
						p_setStatus(0);
						bb_director.g_soundManager.p_playSound(0,-1,1);		
						wordArea.p_removePart(m_letters);
					}
				}
				p_updateColors();
				return true;
			}		
		}
		return false;
	}
	
	public final void p_setAsHint(boolean b){	
		m_isHint=b;
		p_updateColors();
	}
}
