package ru.brivero.android.dto

enum class FinishRouteReason (val value: String) {
    NORMAL("normal"),

    EMERGENCY_MOU_ERROR("mou-error"),

    EMERGENCY_CARD_MEASURE("card-measure"),

    BID_CANCEL_WRONG_REQUEST("wrong-request"),

    // мастер отменил заявку
    BID_CANCEL_MASTER_CANCEL("master-cancel"),

    // техническая причина отмены
    BID_CANCEL_TECHNICAL("technical"),

    // другая причина закрытия рейса
    OTHER("other")
}
