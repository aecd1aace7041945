package com.lormeno.mandalaybusinessdirectory;

class ResetNewsFlagRunnable implements Runnable{
    final NewsFatchReceiver receiver;

    ResetNewsFlagRunnable(NewsFatchReceiver rec){
        receiver = rec;
    }
    @Override
    public void run(){
        NewsFatchReceiver.canFetchNews = true;
    }
}
