/*
 * Plain holder for a transaction outcome. One constructor records only a status, another a full
 * error with component and message type, and a third a transaction ID with a description; fields a
 * constructor does not set stay null.
 */
package com.brirara.android;

public class ResultInfo {
    TransactionStatus status;
    String errorDescription;
    String errorDetail;
    String transactionId;
    ErrorComponent errorComponent;
    MessageType messageType;

    public ResultInfo(TransactionStatus status) {
        this.status = status;
    }

    public ResultInfo(String transactionId, ErrorComponent errorComponent, String errorMessage, String errorDetail, MessageType messageType) {
        this.transactionId = transactionId;
        this.errorComponent = errorComponent;
        this.errorDescription = errorMessage;
        this.errorDetail = errorDetail;
        this.messageType = messageType;
    }

    public ResultInfo(String transactionId, String description) {
        this.transactionId = transactionId;
        this.errorDescription = description;
    }
}
