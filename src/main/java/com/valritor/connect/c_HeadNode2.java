/*
 * Same self-linked sentinel, built on c_Node7 instead of c_Node2.
 */
package com.valritor.connect;

class c_HeadNode2 extends c_Node7{
    public final c_HeadNode2 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
