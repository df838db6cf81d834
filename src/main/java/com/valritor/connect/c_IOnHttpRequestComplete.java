/*
 * Callback given the finished HTTP request once it completes.
 */
package com.valritor.connect;

interface c_IOnHttpRequestComplete{
    public void p_OnHttpRequestComplete(c_HttpRequest p_request);
}
