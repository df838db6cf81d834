/*
 * Builds one row of the level list: a rounded white card over an offset grey shadow, a masked
 * square picture, a progress bar, a level label and an action icon. A checkmark is added when the
 * level is complete. Lock and completion state are read from the saved level data once, at
 * construction. The geometry of an area to the right of the picture, and how many squares fit in
 * it, is stored in fields.
 */
package com.valritor.connect;

class c_LevelTile extends c_Node2d
{
	int m_index = 0;
	boolean m_isLocked = false;
	c_RoundedRectangleLocal m_bg = null;
	boolean m_isComplete = false;
	
	c_Label m_levelLabel = null;
	
	float m_picAreaX = 0;
	float m_picAreaY = 0;
	float m_picSize = 0;

	int m_maxPictureCount = 0;
	
	public final c_LevelTile m_LevelTile_new(int index, float width, float height, int[] colorBg, int[] colorStroke)
	{
		super.m_Node2d_new();

	    m_index = index;

	    this.p_setSize(width, height, true, true);
	    
	    // Status 0 means locked; this flag also picks the lock icon and makes the scene ignore
	    // taps on the tile.
	    m_isLocked = (c_Data.m_getLevelStatus2(index) == 0);
		
		//bg
		c_RoundedRectangleLocal bgShadow = new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(width, height * 0.9f, height * 0.15f, c_ImageManager.m_COLOR_E_GREY2, false);
		bgShadow.p_setPosition(width * 0.5f, height * 0.53f);
		this.p_addChild(bgShadow);

		m_bg = new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(width, height * 0.9f, height * 0.15f, c_ImageManager.m_COLOR_WHITE, false);
		m_bg.p_setPosition(width * 0.5f, height * 0.5f );
		this.p_addChild(m_bg);
		
		// picture
		int pictureIndex = index % 14;
		c_Sprite picture = new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/t" + String.valueOf(pictureIndex) + ".jpg", 1, c_Image.m_DefaultFlags));
		picture.p_setSize(m_bg.p_height() * 0.85f, m_bg.p_height() * 0.85f, true, true);
		picture.p_setPosition(m_bg.p_height() * 0.5f, m_bg.p_height() * 0.5f);
		m_bg.p_addChild(picture);
		
		// mask
		c_Sprite mask = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("mask2.png", 1));
		// The mask is 2 units larger than the picture so that it also covers the picture's edges.
		mask.p_setSize(picture.p_width() + 2, picture.p_height() + 2, true, true);
		mask.p_setPosition(m_bg.p_height() * 0.5f, m_bg.p_height() * 0.5f);
		m_bg.p_addChild(mask);
		
		// (progress) bar
		int progress = c_Data.m_getDoneCount(index);
		m_isComplete = progress >= c_Data.m_getWordCount(index);
		
		float spaceRight = m_bg.p_height() * 0.2f;
		// The bar starts to the right of the square picture area, whose width equals the card
		// height, and ends 20% of the card height short of the right edge.
		float progressBarCompleteWidth = (m_bg.p_width() - m_bg.p_height() - spaceRight);
		
		// The stroke is 5% of the card height truncated to an integer, but at least 1, so a small
		// card still shows a line.
		float progressBarStrokeWidth = bb_math.g_Max((int)(m_bg.p_height() * 0.05f), 1);
		float progressBarLeft = m_bg.p_height();
		float progressBarTop = m_bg.p_height() * 0.2f;
		
		// The float cast avoids integer division. For example, 3 of 12 words done with a full
		// width of 400 gives a green part of 100.
		float progressBarWidth = (progress / (float)c_Data.m_getWordCount(index)) * progressBarCompleteWidth;
		
		// With nothing done, no green part is created and the grey remainder spans the full width.
		if (progressBarWidth > 0) {
			c_Sprite barProgress = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
			barProgress.p_setColor2(c_ImageManager.m_COLOR_E_GREEN);
			
			barProgress.p_setSize(progressBarWidth, progressBarStrokeWidth, true, true);
			barProgress.p_setAnchorPoint(0, 1);
			barProgress.p_setPosition(progressBarLeft, m_bg.p_height() - progressBarTop);
			m_bg.p_addChild(barProgress);
			
		}
		
		c_Sprite barFull = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png", 1));
		// The faint remainder starts exactly where the green part ends, so the two pieces always
		// add up to the full bar width.
		barFull.p_setSize(progressBarCompleteWidth - progressBarWidth, progressBarStrokeWidth, true, true);
		barFull.p_setAnchorPoint(0, 1);
		barFull.p_setPosition(progressBarWidth + progressBarLeft, m_bg.p_height() - progressBarTop);
		barFull.p_setAlpha(0.1f, true);
		m_bg.p_addChild(barFull);

		// The label and icon are centred vertically in the space above the bar, using 55% of the
		// bar's top as their shared y value.
		float titleY = barFull.p_top() * 0.55f;
	    
	    // label - main
		m_levelLabel = new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language].toUpperCase() + " " + String.valueOf(index+1), bb_.g_comicFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		m_levelLabel.p_resizeBy2(barFull.p_top() * 0.5f / m_levelLabel.p_height(), true, true);
		m_levelLabel.p_setAnchorPoint(0, 0.4f);
		m_levelLabel.p_setPosition(progressBarLeft, titleY);
		m_bg.p_addChild(m_levelLabel);
		
		// action icon 
		String iconName = "action_play.png";
		// Locked takes precedence over complete, and play is the default.
		if (m_isLocked) {
			iconName = "action_locked.png";
		} else if (m_isComplete) {
			iconName = "action_done.png";
		}
		c_Sprite actionIcon = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(iconName, 1));
		actionIcon.p_resizeBy2(0.6f * barFull.p_top() / actionIcon.p_height(), true, true);
		actionIcon.p_setAnchorPoint(1, 0.5f);
		actionIcon.p_setPosition(barFull.p_right(), titleY);
		m_bg.p_addChild(actionIcon);
		
		if (m_isComplete) {
			c_Sprite check = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("checkmark.png", 1));
			check.p_resizeBy2(0.90f * actionIcon.p_height() / check.p_height(), true, true);
			check.p_setAnchorPoint(1, 0);
			check.p_setPosition(actionIcon.p_right() + actionIcon.p_width() * 0.15f, actionIcon.p_top() - (actionIcon.p_height() * 0.06f));
			// The checkmark is attached to the tile rather than the card, and it is offset
			// slightly beyond the icon's top-right corner.
			this.p_addChild(check);
		}
		
		// compute for picture area
		this.m_picAreaX = progressBarLeft;
		this.m_picAreaY = m_levelLabel.p_top();
		this.m_picSize = m_levelLabel.p_top() - progressBarTop;
		
		// Width left after the action icon is divided by the picture size plus a 5% gap. For
		// example, 300 / (40 × 1.05 = 42) = 7.14, which truncates to 7.
		this.m_maxPictureCount = (int)((progressBarCompleteWidth - actionIcon.p_width()) / (this.m_picSize * 1.05f));
		
		return this;

	}
	
	public final c_LevelTile m_LevelTile_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	
}
