/*
 * Top bar of the word scene. The constructor lays out a blue background, a level title, a
 * solved-count line below it, a left-arrow exit button and a coin counter at the right edge. init8
 * sets the texts for a level in the chosen language and stores that level's word total, which
 * updateSolvedCount reuses. receiveInput plays a sound and asks the c_WordScene to exit when touch
 * 0 lands on the exit button.
 */
package com.valritor.connect;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
    /**
     * Word total set by init8; stays 0 until init8 runs, so updateSolvedCount before it shows "of
     * 0".
     */
    int m_wordCount=0;
    c_Label m_wordLabel=null;
    c_CoinCounter m_coinCounter=null;
    c_Label m_levelLabel=null;
    c_Node2d m_exitButton=null;

    public final void p_updateSolvedCount(int p_count){
        // Builds "solved N of M" in the language c_Data.m_language selects, e.g. N=3 and M=10.
        m_wordLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(p_count)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(m_wordCount),"");
    }

    public final c_HeaderArea m_HeaderArea_new(float p_w,float p_h){
        super.m_Node2d_new();
        p_setSize(p_w,p_h,true,true);
        c_Sprite l_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
        // Made SAFE_TOP taller than the bar and anchored at its bottom edge (y=p_h), so the extra
        // height extends past the bar's top.
        l_bg.p_setSize(p_w,c_UIGraphics.m_SAFE_TOP()+p_h,true,true);
        l_bg.p_setColor2(c_ImageManager.m_COLOR_E_BLUE);
        l_bg.p_setAnchorPoint(0.0f,1.0f);
        l_bg.p_setPosition(0.0f,p_h);
        p_addChild(l_bg);
        m_levelLabel=(new c_Label().m_Label_new("",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,""));
        // Scales the title so its height becomes 60% of the bar; a 50-unit bar gives a 30-unit
        // title.
        m_levelLabel.p_resizeBy2(p_h*0.6f/m_levelLabel.p_height(),true,true);
        m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
        m_levelLabel.p_setPosition(p_w*0.5f,p_h*0.03f);
        p_addChild(m_levelLabel);
        m_wordLabel=(new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
        m_wordLabel.p_resizeBy2(p_h*0.45f/m_wordLabel.p_height(),true,true);
        m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
        // Set a fifth of the title's height above the title's bottom, so the two lines slightly
        // overlap.
        m_wordLabel.p_setPosition(p_w*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
        p_addChild(m_wordLabel);
        m_exitButton=new c_Node2d().m_Node2d_new();
        // Square, bar-high hit area with no graphic of its own; the arrow icon is centred inside
        // it.
        m_exitButton.p_setSize(p_h,p_h,true,true);
        m_exitButton.p_setAnchorPoint(0.0f,0.0f);
        p_addChild(m_exitButton);
        c_Sprite l_icon=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
        l_icon.p_resizeBy2(m_exitButton.p_height()*0.75f/l_icon.p_height(),true,true);
        l_icon.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
        m_exitButton.p_addChild(l_icon);
        m_coinCounter=(new c_CoinCounter().m_CoinCounter_new(p_h*0.7f));
        m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
        m_coinCounter.p_setPosition(p_w*0.98f,p_h*0.45f);
        // Shows the stored coin total at construction; init8 refreshes it later.
        m_coinCounter.p_value(c_Data.m_getCoinCount());
        p_addChild(m_coinCounter);
        return this;
    }

    public final c_HeaderArea m_HeaderArea_new2(){
        super.m_Node2d_new();
        return this;
    }

    public final void p_init8(int p_level,int p_correctCount){
        // Level is zero-based, so level 0 displays as 1.
        m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language].toUpperCase()+" "+String.valueOf(p_level+1),"");
        m_wordCount=c_Data.m_getWordCount(p_level);
        m_wordLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(p_correctCount)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(m_wordCount),"");
        m_coinCounter.p_value(c_Data.m_getCoinCount());
    }

    public final boolean p_receiveInput(){
        // Only the first touch is checked, and only when it registers a hit.
        if(bb_input.g_TouchHit(0)!=0){
            if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
                bb_director.g_soundManager.p_playSound(0,-1,1.0f);
                bb_std_lang.as(c_WordScene.class,p_scene()).p_exitScene2(true);
            }
        }
        // Returns false even after the exit button is pressed.
        return false;
    }
}
