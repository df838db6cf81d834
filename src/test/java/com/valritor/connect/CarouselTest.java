/*
 * Tests c_Carousel on the level list: clamping of the scroll position, the fling after a drag, and
 * a drag that halts before release. Each test reaches the list from the title screen and drives
 * input through BBGame in 17 ms frames.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CarouselTest{
	c_Carousel m_list;
	float m_back;

	@BeforeEach
	void levelList(){
		c_TitleScene t_title=TestGame.title();
		BBGame.advance(3000);
		TestGame.tap(t_title.m_playButton);
		m_list=((c_LevelScene)TestGame.scene()).m_levelList;
		// Lowest scroll position: the list height less 24 tiles of the first tile's height, so a
		// 700 px list with 60 px tiles gives 700-1440=-740.
		m_back=m_list.p_height()-24*m_list.m_tiles.p_Get2(0).p_height();
	}

	/** Drags from the list's middle by t_step per frame for t_frames frames, holds t_hold frames, releases. */
	void drag(float t_step,int t_frames,int t_hold){
		c_Point t_p=m_list.p_toScene(m_list.p_width()*.5f,m_list.p_height()*.5f);
		BBGame.press(t_p.m_x,t_p.m_y);
		BBGame.advance(17);
		// The finger moves t_step per frame for t_frames frames and then stays put for t_hold
		// frames; drag(-40,5,6) moves 200 px and rests for 6 frames before release.
		for(int t_i=1;t_i<=t_frames+t_hold;t_i++){
			BBGame.drag(t_p.m_x,t_p.m_y+t_step*Math.min(t_i,t_frames));
			BBGame.advance(17);
		}
		BBGame.release();
		BBGame.advance(17);
	}

	@Test
	void scrollPositionStaysWithinTheLimits(){
		assertTrue(m_back<-500,"24 levels do not fit the screen");
		m_list.p_setScrollPosition(300);
		assertEquals(0,m_list.p_getScrollPosition());
		m_list.p_setScrollPosition(-100000);
		assertEquals(m_back,m_list.p_getScrollPosition(),.5f);
		m_list.p_setScrollPosition(-200);
		assertEquals(-200,m_list.p_getScrollPosition());
		// From -200, ten 60 px steps pull the list 600 px toward the start, well past 0.
		drag(60,10,0);
		BBGame.advance(3000);
		assertEquals(0,m_list.p_getScrollPosition(),"a drag and fling past the start stop at it");
		c_Carousel t_short=new c_Carousel().m_Carousel_new(1,null,300,400,true);
		for(int t_i=0;t_i<3;t_i++){
			c_Node2d t_tile=new c_Node2d().m_Node2d_new();
			t_tile.p_setSize(300,100,true,true);
			t_short.p_addTile(t_tile);
		}
		// Three 100 px high tiles fit the list, so any scroll clamps to 0.
		t_short.p_setScrollPosition(-50);
		assertEquals(0,t_short.p_getScrollPosition(),"a list that fits does not scroll");
	}

	@Test
	void flingCarriesOnAndEndsWithinTheLimits(){
		drag(-30,6,0);
		BBGame.advance(400);
		float t_moving=m_list.p_getScrollPosition();
		// Six 30 px steps drag 180 px; being below -200 400 ms later shows the list moved on by at
		// least 20 px after release.
		assertTrue(t_moving<-180-20,"keeps moving after a 180 px drag: "+t_moving);
		BBGame.advance(3000);
		float t_rest=m_list.p_getScrollPosition();
		BBGame.advance(500);
		assertEquals(t_rest,m_list.p_getScrollPosition(),"comes to rest");
		assertTrue(t_rest<=t_moving && t_rest>=m_back);
		m_list.p_setScrollPosition(m_back+100);
		// Starting 100 px from the end, a 480 px drag overshoots it.
		drag(-80,6,0);
		BBGame.advance(3000);
		assertEquals(m_back,m_list.p_getScrollPosition(),.5f,"a fling stops at the end");
	}

	@Test
	void aDragThatStopsBeforeTheReleaseDoesNotFlingOrTap(){
		drag(-40,5,6);
		BBGame.advance(2000);
		assertEquals(-200,m_list.p_getScrollPosition(),1.0f);
		assertInstanceOf(c_LevelScene.class,TestGame.scene(),"no level opened");
	}
}
