/*
 * Stand-in for the chat SDK, which cannot be had: it reaches no chat service and delivers no
 * messages. It has only what the app calls (start-up, the unread count, opening a conversation);
 * opening one shows which conversation a real chat would open.
 */
package chat;

import android.content.Context;
import android.widget.Toast;

public class ChatClient {

    /** Start-up: there is no chat service to connect to. */
    public static void init() {
    }

    /** No message arrives through the stand-in, so none is unread. */
    public static int getUnreadCount() {
        return 0;
    }

    public static void openConversation(Context context, String accountId, String title) {
        Toast.makeText(context, "客服会话：" + title + "（" + accountId + "）", Toast.LENGTH_SHORT).show();
    }
}
