/*
 * Waits two seconds on its own thread, then re-enables clearing on the given CollectionActivity.
 */
package com.lanvevik.toen.activity;

public class ResetThread extends Thread{
    private final CollectionActivity collectionActivity;
    public ResetThread(CollectionActivity collectionActivity){
        this.collectionActivity = collectionActivity;
    }
    @Override
    public void run(){
        super.run();
        try {
            Thread.sleep(2000);
            collectionActivity.canClear = true;
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
