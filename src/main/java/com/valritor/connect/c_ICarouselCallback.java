/*
 * Receives a carousel tile tap: index, tile node and local tap coordinates.
 */
package com.valritor.connect;

interface c_ICarouselCallback{
    public void p_onCarouselTileTap(int p_index,c_Node2d p_node,float p_localX,float p_localY);
}
