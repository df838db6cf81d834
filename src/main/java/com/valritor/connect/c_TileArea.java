/*
 * Lays out a 2x7 grid of tiles whose top-right cell is a "?" help button. The other 13 cells are
 * filled with the current word's syllables plus random syllables from other words, and touches are
 * forwarded to the tiles. p_init7 must supply the level data before p_syncPosition or
 * p_revealPurchasedLetters run. A repeating 10000-unit timer calls p_onActionComplete to animate
 * the help button until the player opens the help dialog.
 */
package com.valritor.connect;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	boolean  m_isLocked=false;
	
	c_Tile[][] m_tiles=new c_Tile[][]{};
	c_Tile m_helpButton=null;
	c_TimerAction m_pulseTimer=null;
	c_LevelData m_levelData=null;
	boolean m_animatedHelpButton=true;
	
	public c_TileArea(){		
	}
	
	public final c_TileArea m_TileArea_new(float w,float h){	
		super.m_Node2d_new();
		p_setSize(w, h,true,true);
	
		int cols=7;
		int rows=2;
		
		// Starting at h/2 lets two rows exactly fill the height before the width limit is applied.
		float tileSize=h/2;
		
		// Fit the tiles into both height and width (with side margins)
		float pitch=bb_math.g_Min2(tileSize, (w-w*0.03f*2)/cols);
		// Tiles are 90% of the cell pitch. Example: w=700, h=200 gives min(100,
		// 658/7=94) = 94, so tiles are 84.6.
		tileSize=pitch*0.9f;
		
		// This centres the grid horizontally. With w=700 and pitch 94, startX = (700-658)*0.5 =
		// 21.
		float startX=(w-cols*pitch)*0.5f;
				
		this.m_tiles=c_ArrayUtil2.m_createArray(rows,cols);
		for( int j=0;j<rows;j=j+1 ){
			for( int i=0;i<cols;i=i+1 ){
				
				// The help button is set to status 1 so it shows highlight colour index 4. Because
				// clearInput and syncPosition skip it, it keeps that look and its "?".
				if( j==0 && i==cols-1){// help button
					m_helpButton=new c_Tile().m_Tile_new(tileSize,bb_.g_comicFont,true,0);
					m_helpButton.m_highlightColorIndex=4;
					m_helpButton.p_setStatus(1);
					m_tiles[j][i]=m_helpButton;
					m_tiles[j][i].p_setLetters("?");
				}else{					
					m_tiles[j][i]=new c_Tile().m_Tile_new(tileSize,bb_uigraphics.g_boldFont,false,0);
				}
				// Row centres lie half a pitch above and below h/2, so the two rows are centred
				// vertically.
				m_tiles[j][i].p_setPosition(startX+pitch*0.5f+i*pitch,h*0.5f-pitch*0.5f+j*pitch);
				p_addChild(m_tiles[j][i]);
				
			}
		}
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000, 0, this, true);
		p_addAction(m_pulseTimer);
		
		return this;
	}
	
	public final c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_init7(c_LevelData data){
		m_levelData=data;
	}
	
	/**
	 * The loop bounds 2 and 7 must match the rows and cols used in the constructor.
	 */
	public final void p_clearInput(){
		for( int j=0;j<2;j=j+1 ){
			for( int i=0;i<7;i=i+1 ){
				c_Tile t=m_tiles[j][i];
				if( t==m_helpButton ){
					continue;
				}
				if( t.m_status!=2 ){// 2=revealed
					m_tiles[j][i].p_setStatus(0);
				}
			}
		}
	}
	
	public final void p_revealPurchasedLetters(){
		p_clearInput();
		
		c_WordData wordData=m_levelData.p_getCurrentWordData();
		if ((wordData==null)){
			return;
		}
		
		// The first m_purchasedCount syllables are the purchased ones. Each one claims the first
		// idle tile whose letters match, scanning row by row, and is marked as a chosen hint and
		// added to the word area.
		for( int i=0;i<wordData.m_purchasedCount;i=i+1 ){
			
			String letter=wordData.m_syllables.p_Get2(i).p_ToString();			
			for( int row=0;row<2;row=row+1 ){
				boolean found = false;
				for( int col=0;col<7;col=col+1 ){
					if( m_tiles[row][col]==m_helpButton ){
						continue;
					}
					// Skipping tiles that are already chosen means a syllable purchased twice
					// claims two different tiles.
					if( m_tiles[row][col].m_status==1 || m_tiles[row][col].m_status==2){// skip pressed (1) and hidden (2) tiles
						continue;
					}
					
					if( m_tiles[row][col].m_letters.compareTo(letter)==0 ){
						found=true;
						m_tiles[row][col].p_setAsHint(true);
						m_tiles[row][col].p_setStatus(1);
						c_WordScene scene=bb_std_lang.as(c_WordScene.class, p_scene());
						scene.m_wordArea.p_addPart(letter);
						break;
					}
				}
				if( found ){
					break;
				}
			}

		}
		
		
		
	}
	
	public final void p_syncPosition(){
		c_WordData wordData=m_levelData.p_getCurrentWordData();
		if ((wordData==null)){
			return;
		}
		
		// The seed is set from the word's first character before the decoy picks and the tile
		// shuffle below.
		bb_random.g_Seed=(int)wordData.m_word.charAt(0);
		
		c_StringArrayList letterArray=new c_StringArrayList().m_StringArrayList_new();
		
		for( int i=0;i<wordData.m_syllables.p_Size();i=i+1 ){
			letterArray.p_AddString(wordData.m_syllables.p_Get2(i).p_ToString());
		}
		// The list is padded to 13 entries, one per non-help tile. For example, a word with 5
		// syllables gets 8 decoys, and a word with 13 or more gets none.
		for( int i=letterArray.p_Size();i<13;i=i+1 ){
			int wordIndex=(int)bb_random.g_Rnd3((float)m_levelData.m_wordList.p_Size());
			// If the current word is drawn, the next index is used instead, wrapped by
			// g_wrapNumber within 0 to size-1.
			if( m_levelData.m_currentWordIndex==wordIndex ){
				wordIndex+=1;
				wordIndex=bb_utilities.g_wrapNumber(wordIndex, 0, m_levelData.m_wordList.p_Size()-1 );
			}
			wordData=m_levelData.m_wordList.p_Get2(wordIndex);
			
			letterArray.p_AddString(wordData.m_syllables.p_Get2((int)bb_random.g_Rnd3((float)wordData.m_syllables.p_Size())).p_ToString());
		}
			
		for( int row=0;row<2;row=row+1 ){
			for( int col=0;col<7;col=col+1 ){
				if( m_tiles[row][col]==m_helpButton ){
					continue;
				}								
				
				m_tiles[row][col].p_syncColorIndex();	
				// Removing a random entry for each tile shuffles the letters across the grid.
				int pick=(int)bb_random.g_Rnd3((float)letterArray.p_Size());	
				String letter=letterArray.p_RemoveAt(pick).p_ToString();
				m_tiles[row][col].p_setLetters(letter);
				
				m_tiles[row][col].p_setStatus(0);
				m_tiles[row][col].p_setAsHint(false);

			}
		}
		
		
		// After the tiles are reset to idle and non-hint, the purchased letters are applied again.
		p_revealPurchasedLetters();		
		
	}
	
	@Override  public final boolean p_receiveInput(){
		if( !p_visible()){
			return false;
		}
		if( this.m_isLocked ){
			return false;
		}
		if( bb_input.g_TouchHit(0)!=0 ){
			
			int j=0;
			while(j<2){			
				int i=0;
				while( i<7){ 					
					// Hidden tiles (status 2) ignore taps.
					if( this.m_tiles[j][i].m_status!=2 && this.m_tiles[j][i].p_containsPoint( bb_input.g_TouchX(0),bb_input.g_TouchY(0)) ){
						c_Tile t=this.m_tiles[j][i];
						if( t==this.m_helpButton ){
							c_WordScene scene = bb_std_lang.as(c_WordScene.class, p_scene());					
							// Opening the help dialog also stops the timer from animating the help
							// button again.
							scene.m_helpDialog.p_show(true);
							m_animatedHelpButton=false;
						} else{
							// Any other tile handles the touch itself, and its result becomes this
							// method's result.
							return t.p_receiveInput();
						}
					}
					i=i+1;
				}				
				j=j+1;
			}

						
		}	
		return false;
	}
	

	@Override public final void p_onActionComplete(c_Action action, c_Node2d callbackNode){
		if( this.m_animatedHelpButton && p_visible() ){
			m_helpButton.p_animateIn(500);		
		}
	}
}
