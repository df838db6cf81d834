/*
 * Builds the level-selection screen: a background scaled to cover the screen, a coloured title bar
 * with a back button, and a vertical carousel with one tile per level. The carousel is
 * pre-scrolled to a relevant level. Back key, joystick, system back or the exit button all replace
 * this scene with the title scene. Tapping an unlocked tile replaces it with a word scene for that
 * level.
 */
package com.valritor.connect;

class c_LevelScene extends c_Scene implements c_ICarouselCallback
{
	c_Node2d m_exitButton = null;
	
	c_Carousel m_levelList = null;
	
	public final void p_scrollToTile(c_LevelTile tile) {
		// Converts the tile's bottom-left corner to scene coordinates. If that point lies below
		// the safe bottom, the scroll position is reduced by the overshoot. For example, a tile
		// bottom at 900 with the safe bottom at 800 moves the list by 100.
		c_Point point = tile.p_toScene(0, tile.p_height());
		if (point.m_y > p_safeBottomY()) {
			this.m_levelList.p_setScrollPosition(this.m_levelList.p_getScrollPosition() - (point.m_y - this.p_safeBottomY()));
		}
	}

	public final c_LevelScene m_LevelScene_new()
	{
		super.m_Scene_new();
		
		// background
		c_Sprite background = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg.png", 1));
		
		// Taking the larger ratio makes the image cover the whole screen. A 1080x1920 screen with
		// a 1000x1000 image scales by max(1.08, 1.92) = 1.92, so the width overflows on both sides
		// of the centre.
		float scale = bb_math.g_Max2(p_width() / background.p_width(), p_height() / background.p_height());
		background.p_resizeBy2(scale, true, true); 
		background.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild(background);
		
		// The header is 6.5% of the safe height; the back button, title text and carousel offset
		// are all derived from it.
		float headerHeight = p_safeHeight() * 0.065f;
		
		c_Sprite titleBar = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
	    titleBar.p_setColor2(c_ImageManager.m_COLOR_E_BLUE);
	    titleBar.p_setSize(p_width(), headerHeight, true, true);
	    titleBar.p_setAnchorPoint(0, 0);
	    titleBar.p_setPosition(0, p_safeTopY());
	    p_addChild2(titleBar, 1);

	    // fake ends for titleBar
	    c_Sprite titleBarTopExt = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
	    titleBarTopExt.p_setColor2(c_ImageManager.m_COLOR_E_BLUE);
	    // Its height is the header plus the safe-area top offset, so that it can also fill the
	    // strip above the safe area in the same colour.
	    titleBarTopExt.p_setSize(p_width(), p_safeTopY() + headerHeight, true, true);
	    titleBarTopExt.p_setAnchorPoint(0, 1);
	    titleBarTopExt.p_setPosition(0, titleBar.p_height());
	    titleBar.p_addChild(titleBarTopExt);
		
		// exit
		this.m_exitButton = new c_Node2d().m_Node2d_new();
		this.m_exitButton.p_setSize(headerHeight, headerHeight, true, true);
		this.m_exitButton.p_setAnchorPoint(0, 0);
		titleBar.p_addChild(this.m_exitButton);

		c_Sprite exitIcon = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png", 1));
		// The icon is scaled to 75% of the square button's height and centred in it.
		exitIcon.p_resizeBy2(0.75f * this.m_exitButton.p_height() / exitIcon.p_height(), true, true);
		exitIcon.p_setPosition(this.m_exitButton.p_width() * 0.5f, this.m_exitButton.p_height() * 0.5f);
		this.m_exitButton.p_addChild(exitIcon);

		// title
		c_Label titleLabel = new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language].toUpperCase(), bb_.g_comicFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		titleLabel.p_resizeBy2(0.7f * headerHeight / titleLabel.p_height(), true, true);
		titleLabel.p_setPosition((titleBar.p_width() * 0.5f) , titleBar.p_height() * 0.54f);
		titleBar.p_addChild(titleLabel);
		

		// levels
		float carouselWidth = 0.85f * p_width();
		// The height is reduced by the same 1.12 header heights used as the top offset below. The
		// carousel therefore runs from just under the header to the bottom of the safe area.
		float carouselHeight = p_safeHeight() - headerHeight * 1.12f;
		
		m_levelList = new c_Carousel().m_Carousel_new(0, this, carouselWidth, carouselHeight, true);
		m_levelList.p_setAnchorPoint(0.5f, 0.0f);
		float spaceTop = headerHeight * 1.12f; 
		m_levelList.p_setPosition(p_width() * 0.5f, p_safeTopY() + spaceTop);
		p_addChild(m_levelList);
		
		int brightLevel = -1;
		int colorIndex = 1;
		for (int i = 0; i < c_Data.m_getLevelCount(); i++) {			
			c_LevelTile levelItem = new c_LevelTile().m_LevelTile_new(i, m_levelList.p_width(), p_safeHeight() * 0.12f, 
				c_ImageManager.m_COLOR_TILE_BG[colorIndex], c_ImageManager.m_COLOR_TILE_STROKE[colorIndex]
			);
			
			m_levelList.p_addTile(levelItem);

			// The colour index cycles through table entries 1 to length-1, so entry 0 of the tile
			// colour tables is not picked by this loop.
			colorIndex = bb_utilities.g_wrapNumber(colorIndex + 1, 1, bb_std_lang.length(c_ImageManager.m_COLOR_TILE_BG) - 1);

			// scroll to the first level with status 0, or to the last level if it is incomplete
			if (brightLevel < 0) {
				if (c_Data.m_getLevelStatus2(i) == 0) {
					brightLevel = i;
					this.p_scrollToTile(levelItem);
				} else if (i == c_Data.m_getLevelCount() - 1 && c_Data.m_getDoneCount(i) < c_Data.m_getWordCount(i)) {
					this.p_scrollToTile(levelItem);
				}
			}
		}
		return this;
	}


	public final void p_exitScene() {
		c_Scene scene = new c_TitleScene().m_TitleScene_new();
		bb_director.g_replaceScene(scene, true, true);
	}

	@Override
	public final boolean p_receiveInput()
	{
		// The base scene gets first refusal; anything it consumes never reaches the back handling
		// or the carousel.
		if (super.p_receiveInput()) {
			return true;
		}
		// escape key, joystick back or system back
	  	if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false)) {
	  		p_exitScene();
	  		
	  		return true;
	  	}
	  	
	  	// We follow through only if the carousel decides to pass on our input
	  	if (m_levelList.p_receiveInput()) {
	  		return true;
	  	}
	  
	  	// exit btn
	  	if (bb_input.g_TouchHit(0) != 0 && this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
	  		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
			p_exitScene();

		}
	  	return false;
	}

	@Override
	public final void p_onCarouselTileTap(int carouselId, c_Node2d tile, float localX, float localY)
	{
		// Tiles built by this scene are all level tiles, so the cast matches. Locked tiles ignore
		// taps without playing a sound.
		c_LevelTile levelTile = bb_std_lang.as(c_LevelTile.class, tile);
		if (levelTile.m_isLocked) {
			return;
		}
		
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);

	  	c_WordScene scene = new c_WordScene().m_WordScene_new();
	  	bb_director.g_replaceScene(scene, true, true);
	
		// A completed level is opened with the flag set, while any other unlocked level is opened
		// with it cleared.
		if (levelTile.m_isComplete) {
			scene.p_initWith(levelTile.m_index, true); // show solution
		} else {
			scene.p_initWith(levelTile.m_index, false);
		}
	}
}
