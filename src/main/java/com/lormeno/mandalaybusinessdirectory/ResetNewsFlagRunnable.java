/*
 * Re-enables news fetching by setting NewsFatchReceiver's static canFetchNews flag back to true
 * when run.
 */
package com.lormeno.mandalaybusinessdirectory;

class ResetNewsFlagRunnable implements Runnable{
    final NewsFatchReceiver receiver;

    ResetNewsFlagRunnable(NewsFatchReceiver receiver){
        this.receiver = receiver;
    }
    @Override
    public void run(){
        NewsFatchReceiver.canFetchNews = true;
    }
}
