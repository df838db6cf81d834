/*
 * Builds the letter grid for a level and keeps it in step with the level's words. init7 fills a
 * rows-by-cols tile array sized to fit this node and redraws words already marked solved. showWord
 * writes a word's letters into consecutive tiles across or down, and syncPosition highlights the
 * current word's tiles when its location is to be shown. init7 must run before the other methods,
 * since they index m_tiles and m_levelData; an animated reveal ends with a timer whose completion,
 * via onActionComplete, asks the scene to start the next word.
 */
package com.valritor.connect;

class c_GridArea extends c_Node2d implements c_IActionCallback{
    /**
     * Indexed [row][col]; stays empty until init7 fills it.
     */
    c_Tile[][] m_tiles=new c_Tile[0][];
    c_LevelData m_levelData=null;

    public final void p_showWord(c_WordData p_wd,boolean p_animate){
        int l_col=p_wd.m_col;
        int l_row=p_wd.m_row;
        // Animated tiles stagger from 500 in steps of 100, so a four-letter word gets 500, 600,
        // 700 and 800.
        int l_delay=500;
        // The word must fit inside the grid from its start cell, or indexing throws.
        for(int l_i=0;l_i<p_wd.m_word.length();l_i=l_i+1){
            m_tiles[l_row][l_col].p_syncColorIndex();
            m_tiles[l_row][l_col].p_setLetters(bb_std_lang.slice(p_wd.m_word,l_i,l_i+1));
            m_tiles[l_row][l_col].p_setStatus(1);
            if(p_animate){
                m_tiles[l_row][l_col].p_animateIn(l_delay);
                l_delay+=100;
            }
            if(p_wd.m_isAcross){
                l_col+=1;
            }else{
                l_row+=1;
            }
        }
        // Move on to the next tile background colour for the next revealed word
        c_Tile.m_COLOR_INDEX=bb_utilities.g_wrapNumber(c_Tile.m_COLOR_INDEX+1,0,bb_std_lang.length(c_ImageManager.m_COLOR_TILE_BG)-1);
        if(p_animate){
            // Passing this grid as the callback routes the timer's completion to onActionComplete.
            p_addAction((new c_TimerAction().m_TimerAction_new(1000,0,this,false)));
        }
    }

    public final c_GridArea m_GridArea_new(float p_width,float p_height){
        super.m_Node2d_new();
        p_setSize(p_width,p_height,true,true);
        return this;
    }

    public final c_GridArea m_GridArea_new2(){
        super.m_Node2d_new();
        return this;
    }

    public final void p_init7(c_LevelData p_level){
        m_levelData=p_level;
        m_tiles=c_ArrayUtil2.m_createArray(p_level.m_rows,p_level.m_cols);
        float l_tileScale=0.92f;
        // Example: a 400x300 area with 5 cols and 4 rows gives l_w 73.6 and l_h 69, so tiles are
        // 69 long on a 75-unit cell pitch.
        float l_w=p_width()*l_tileScale/(float)p_level.m_cols;
        float l_h=p_height()*l_tileScale/(float)p_level.m_rows;
        float l_len=bb_math.g_Min2(l_w,l_h);
        float l_pixelSize=l_len/l_tileScale;
        float l_xOffset=(p_width()-l_pixelSize*(float)p_level.m_cols)*0.5f;
        float l_yOffset=(p_height()-l_pixelSize*(float)p_level.m_rows)*0.5f;
        // Adds half a cell so each position is the cell's midpoint; in the example the first tile
        // sits at (50, 37.5).
        l_xOffset+=l_pixelSize*0.5f;
        l_yOffset+=l_pixelSize*0.5f;
        int l_flip=0;
        for(int l_row=0;l_row<p_level.m_rows;l_row=l_row+1){
            // Alternate tile shading in a checkerboard pattern
            l_flip=l_row%2;
            for(int l_col=0;l_col<p_level.m_cols;l_col=l_col+1){
                m_tiles[l_row][l_col]=new c_Tile().m_Tile_new(l_len,bb_uigraphics.g_boldFont,true,l_flip);
                m_tiles[l_row][l_col].p_setPosition((float)l_col*l_pixelSize+l_xOffset,(float)l_row*l_pixelSize+l_yOffset);
                p_addChild(m_tiles[l_row][l_col]);
                // Toggles between 0 and 1 per column, and restarting each row at row%2 shifts the
                // pattern every row.
                l_flip=bb_math.g_Abs(l_flip-1);
            }
        }
        // Solved words are redrawn without animation, so no timer is added and no next word
        // starts.
        for(int l_wordIndex=0;l_wordIndex<p_level.m_wordList.p_Size();l_wordIndex=l_wordIndex+1){
            c_WordData l_wd=p_level.m_wordList.p_Get2(l_wordIndex);
            if(l_wd.m_status==1){
                p_showWord(l_wd,false);
            }
        }
    }

    public final void p_syncPosition(){
        c_WordData l_wd=m_levelData.p_getCurrentWordData();
        for(int l_row=0;l_row<m_levelData.m_rows;l_row=l_row+1){
            for(int l_col=0;l_col<m_levelData.m_cols;l_col=l_col+1){
                // Every tile is reset on each call, so only the current word's tiles stay marked.
                if(l_wd!=null && l_wd.m_showLocation && l_wd.p_hasTile(l_row,l_col)){
                    m_tiles[l_row][l_col].p_setAsHint(true);
                }else{
                    m_tiles[l_row][l_col].p_setAsHint(false);
                }
            }
        }
    }

    public final void p_onActionComplete(c_Action p_action,c_Node2d p_node){
        // Requires the owning scene to be a c_WordScene; passes true to startNextWord.
        bb_std_lang.as(c_WordScene.class,p_scene()).p_startNextWord(true);
    }
}
