/*
 * Tree node of bid participants; children may be null, and toString shows the name.
 */
package ru.brivero.android.dto

data class HierarchicalBidParticipants(
    val participant: BidParticipant,
    val children: List<HierarchicalBidParticipants>?
) {
    override fun toString(): String = participant.name
}
