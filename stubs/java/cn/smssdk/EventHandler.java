// Stand-in for MobTech SMSSDK (not served): the callback of an SMS event.
package cn.smssdk;

public class EventHandler {

    /** Called on a worker thread with the event, the result and the data (a Throwable on error). */
    public void afterEvent(int event, int result, Object data) {
    }
}
