/*
 * Shows the answer being built for the current word: a photo that changes state on tap, a label
 * that collects the tapped parts, and a small hint label. p_init7 binds the level data and sizes
 * the label for the longest possible word. p_syncPosition then loads the current word's photo and
 * clears the input. Each p_addPart or p_removePart call updates m_parts and the label, then
 * compares the label with the target word and notifies the owning c_WordScene on a match.
 * Visibility and m_isLocked gate touch handling.
 */
package com.valritor.connect;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver{
	c_Label m_wordLabel=null;
	int m_maxWordLength=0;
	/**
	 * Holds the parts in the order they were input; p_removePart rebuilds the label from this
	 * list.
	 */
	c_StringArrayList m_parts=new c_StringArrayList().m_StringArrayList_new();
	c_LevelData m_levelData=null;
	boolean m_isLocked=false;
	c_Label m_smallLabel=null;
	float m_margin=0,m_spacing=0;
	
	c_Picture m_picture=null;
		
	public final boolean p_canAddPart(String part){
		// Checks the length after appending. For example, with 5 letters shown and a 2-letter
		// part, a maximum of 7 allows the part and a maximum of 6 refuses it.
		return m_wordLabel.p_text().length()+part.length()<=m_maxWordLength;
	}
	
	public final void p_setSmallLabelText(String text){
		m_smallLabel.p_setText(text, "");
		// Scales the hint to at most 15% of the area height or the width left beside the picture
		// after the margins and spacing, whichever is smaller.
		m_smallLabel.p_resizeBy2( bb_math.g_Min2(p_height()*0.15f/m_smallLabel.p_height(),(p_width()-m_margin*2-m_spacing-m_picture.p_width())/m_smallLabel.p_width()), true, true);
	}
	
	public final void p_showUnlockMessage(){
		p_setSmallLabelText(c_TextManager.m_nextLevelUnlocked[c_Data.m_language]);
		m_smallLabel.p_visible2(true);
	}
	
	public final void p_checkIfSolved(){
		c_WordData wd=m_levelData.p_getCurrentWordData();
		//Check if word has been solved
		if(wd.m_word.compareTo(m_wordLabel.p_text())==0){
			c_WordScene scene=bb_std_lang.as(c_WordScene.class, p_scene());
			scene.p_onWordSolved(wd);
		}
	}
	
	public final void p_addPart(String part){
		m_parts.p_AddString(part);
		
		m_wordLabel.p_setText(m_wordLabel.p_text()+part,"");
		
		p_checkIfSolved();
	}
	
	public final boolean p_canRemovePart(String part){
		int pos=m_wordLabel.p_text().indexOf(part);
		if(pos==-1) return false;
		
		return true;
	}
	
	public final void p_removePart(String part){
		
		// Removes the latest occurrence, so an earlier duplicate stays in place; for example, [ab,
		// cd, ab] minus ab gives [ab, cd]. An unknown part changes nothing.
		int pos=m_parts.p_LastIndexOfString(part);
		
		if(pos<0) return;
		
		m_parts.p_RemoveAt(pos);
		
		String text="";
		
		// Rebuilds the whole text because the removed part may have sat in the middle; for
		// example, [ab, cd, ef] minus cd gives abef.
		for(int i=0;i<m_parts.p_Size();++i){
			text+=m_parts.p_Get2(i).p_ToString();
		}
		
		m_wordLabel.p_setText(text,"");
		
		p_checkIfSolved();
	}
	
	public final c_WordArea m_WordArea_new(float width, float height){
		super.m_Node2d_new();
		p_setSize(width, height, true, true);
		
		//----------------------------------------------
		
		c_Sprite bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		
		bg.p_setColor2(c_ImageManager.m_COLOR_E_BLUE);
		bg.p_setAlpha(0.5f, true);
		bg.p_setSize(width, height*0.5f, true, true);
		bg.p_setPosition(width*0.5f, height*0.5f);//Keep this at half height
		p_addChild(bg);
		
		// Margin and spacing are 5% and 4% of the width, and they feed the width limits used in
		// p_setSmallLabelText and p_init7.
		m_margin=width*0.05f;
		m_spacing=width*0.04f;

		m_picture=new c_Picture().m_Picture_new(height*0.85f);
		m_picture.p_setAngle(3);
		m_picture.p_setPosition(m_margin+m_picture.p_width()*0.5f, height*0.5f);
		p_addChild(m_picture);
		
		m_wordLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false, false,0,0,"");
		m_wordLabel.p_setAnchorPoint(0, 0.5f);
		m_wordLabel.p_setPosition(m_picture.p_right()+m_spacing,height*0.5f);
		p_addChild(m_wordLabel);
		
		m_smallLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false, false,0,0,"");
		m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_E_BLUE_DARK);
		m_smallLabel.p_setAnchorPoint(0, 1);
		// The hint is anchored by its bottom on the background's top edge and aligned with the
		// word label's left edge.
		m_smallLabel.p_setPosition(m_wordLabel.p_x(), bg.p_top());
		p_addChild(m_smallLabel);
		
		p_setSmallLabelText(c_TextManager.m_tapToZoomIn[c_Data.m_language]);
		
		return this;
	}
	
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_init7(c_LevelData ld){
		m_levelData=ld;
		
		// Sets the longest word the grid can hold; for example, 5 rows and 7 columns give 7.
		m_maxWordLength=bb_math.g_Max(ld.m_rows, ld.m_cols);

		String text="";
		// Fills the label with that many placeholder letters so it can be scaled to the longest
		// word. The text is cleared again at the end of this method.
		for(int i=0;i<m_maxWordLength;++i){
			
			if(c_Data.m_language==2){//RU 
				text+="\u0410";
			}else{
				text+="A";
			}
			
		}
		
		m_wordLabel.p_setText(text,"");
		
		// Uses the same fit rule as the hint, but allows up to 35% of the height.
		m_wordLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.35f/m_wordLabel.p_height(),(p_width()-m_margin*2-m_spacing-m_picture.p_width())/m_wordLabel.p_width()), true, true);
		
		c_Sprite lineSprite=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		lineSprite.p_setSize(m_wordLabel.p_width(), p_height()*0.01f, true, true);
		lineSprite.p_setAlpha(0.5f, true);
		lineSprite.p_setAnchorPoint(0, 0);
		// The underline spans the label's measured full width and sits 15% of the label height
		// above the label's bottom.
		lineSprite.p_setPosition(m_wordLabel.p_x(), m_wordLabel.p_bottom()-m_wordLabel.p_height()*0.15f);
		p_addChild(lineSprite);
		
		m_wordLabel.p_setText("","");
	}
	
	/**
	 * Call this after the level's current word changes: it loads that word's photo and discards
	 * any partial input.
	 */
	public final void p_syncPosition(){
		m_picture.p_setPhoto(m_levelData.p_getCurrentWordData());
		m_wordLabel.p_setText("","");
		m_parts.p_Clear();
	}
	
	public final c_Picture p_getZoomedInPhoto(){
		// Returns the picture only when its m_state is non-zero, and null otherwise.
		if(m_picture!=null&&m_picture.m_state!=0){
			return m_picture;
		}
		return null;
	}
	
	@Override
	public final boolean p_receiveInput(){
		
		if (!p_visible()||m_isLocked){
			return false;
		}

		if(bb_input.g_TouchHit(0) != 0){
			// Tapping the picture changes its state and hides the hint. A tap elsewhere is
			// swallowed while p_getZoomedInPhoto returns non-null, so nothing underneath reacts to
			// it.
			if(m_picture.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				m_picture.p_changeState();
				m_smallLabel.p_visible2(false);
				return true;
			}else{
				if(p_getZoomedInPhoto()!=null) return true;
			}
		}
		
		return false;
	}
	
	public final void p_clearInput(){
		m_parts.p_Clear();
		m_wordLabel.p_setText("","");
	}
}
