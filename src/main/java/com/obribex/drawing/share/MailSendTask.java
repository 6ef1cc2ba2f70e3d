/*
 * Sends one mail's subject, body and attachment paths through MailSender.send, always to
 * MailSender.UPLOAD_ADDRESS.
 */
package com.obribex.drawing.share;

import java.util.List;

/**
 * Sends one upload mail off the caller's thread and reports the outcome to the callback.
 */
class MailSendTask implements Runnable {
    final MailSender owner;
    final String subject;
    final String body;
    final List<String> attachments;
    final MailSender.MailCallback callback;

    MailSendTask(MailSender owner, String subject, String body, List<String> attachments,
                 MailSender.MailCallback callback) {
        this.owner = owner;
        this.subject = subject;
        this.body = body;
        this.attachments = attachments;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The boolean from send is the only outcome reported; with a null callback the mail is
        // still sent and the result is dropped.
        boolean success = owner.send(subject, body, MailSender.UPLOAD_ADDRESS, attachments);
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
