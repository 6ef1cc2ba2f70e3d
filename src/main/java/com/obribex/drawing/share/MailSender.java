package com.obribex.drawing.share;

import android.text.TextUtils;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.util.CipherUtil;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

/**
 * Sends the app's mails (feedback, uploaded pictures and zips, published courses) over SMTP with
 * JavaMail. The server is whatever JavaMail's own "mail.smtp.*" System properties name
 * (mail.smtp.host, mail.smtp.port, mail.smtp.ssl.enable ...).
 * <p>
 * The sender account is "address-password", as CipherUtil.decrypt returns it from the configured
 * sender address ("sender_address", RemoteConfig.getSenderAddress). Without an account the mail
 * goes out unauthenticated with JavaMail's default sender.
 */
public class MailSender {

    /** Uploads (pictures, zips, courses) go to this mailbox; feedback names its own. */
    static final String UPLOAD_ADDRESS = "upload@mail.example";

    private static final String CHARSET = "UTF-8";
    private static final String TIMEOUT_MS = "30000";

    private static MailSender instance;

    public interface MailCallback {
        /**
         * Called on a pool thread once the mail was accepted by the server (true) or failed.
         */
        void onResult(boolean success);
    }

    public static MailSender newInstance() {
        return new MailSender();
    }

    public static MailSender getInstance() {
        if (instance == null) {
            instance = new MailSender();
        }
        return instance;
    }

    /**
     * Sends a plain text mail to one address, on the calling thread. Returns true when the server
     * accepted it.
     */
    public boolean sendMail(String subject, String body, String to) {
        return send(subject, body, to, null);
    }

    /**
     * Sends a mail with the given files attached to the upload mailbox on a pool thread, then
     * reports the outcome to callback. Null entries are skipped.
     */
    public void sendMail(String subject, String body, List<String> attachments, MailCallback callback) {
        ThreadPoolManager.getInstance().execute(new MailSendTask(this, subject, body, attachments, callback));
    }

    final boolean send(String subject, String body, String to, List<String> attachments) {
        try {
            String account = CipherUtil.decrypt("");
            String address = null;
            String password = null;
            int at = account.lastIndexOf('@');
            int dash = at < 0 ? -1 : account.indexOf('-', at);
            if (at > 0 && dash > at) {
                address = account.substring(0, dash);
                password = account.substring(dash + 1);
            }

            Properties props = new Properties();
            props.putAll(System.getProperties());
            if (props.getProperty("mail.smtp.connectiontimeout") == null) {
                props.setProperty("mail.smtp.connectiontimeout", TIMEOUT_MS);
            }
            if (props.getProperty("mail.smtp.timeout") == null) {
                props.setProperty("mail.smtp.timeout", TIMEOUT_MS);
            }
            Authenticator authenticator = null;
            if (!TextUtils.isEmpty(password)) {
                props.setProperty("mail.smtp.auth", "true");
                authenticator = new AccountAuthenticator(address, password);
            }
            Session session = Session.getInstance(props, authenticator);

            MimeMessage message = new MimeMessage(session);
            if (address != null) {
                message.setFrom(new InternetAddress(address));
            }
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(subject, CHARSET);
            message.setSentDate(new Date());
            if (attachments == null || attachments.isEmpty()) {
                message.setText(body, CHARSET);
            } else {
                Multipart multipart = new MimeMultipart();
                MimeBodyPart textPart = new MimeBodyPart();
                textPart.setText(body, CHARSET);
                multipart.addBodyPart(textPart);
                for (String path : attachments) {
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    MimeBodyPart filePart = new MimeBodyPart();
                    filePart.attachFile(file);
                    filePart.setFileName(MimeUtility.encodeText(file.getName(), CHARSET, null));
                    multipart.addBodyPart(filePart);
                }
                message.setContent(multipart);
            }
            message.saveChanges();
            Transport.send(message);
            DebugLog.logError("", "mail sent: " + subject);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static final class AccountAuthenticator extends Authenticator {
        private final String user;
        private final String password;

        AccountAuthenticator(String user, String password) {
            this.user = user;
            this.password = password;
        }

        @Override
        protected PasswordAuthentication getPasswordAuthentication() {
            return new PasswordAuthentication(user, password);
        }
    }
}
