/*
 * Implements a two-argument function whose behaviour caseIndex picks, with payload holding the
 * data each case needs. Cases 0 and 3 open a page through the PageOpener passed as p1, using a
 * translator page string or a credit item's url. Cases 1 and 2 search text from a start index for
 * any of a set of delimiters and return the match position paired with its length, or null. The
 * last case is a fold step over a coroutine context that counts elements shared with a flow
 * collector's context and rejects emissions from a different job. Visibility checks are suppressed
 * so internal kotlinx.coroutines types can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.listeners

import credits.CreditItem as ConfigItem
import app.ui.support.PageOpener
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.translatortool.activity.ActivityTranslatorMain
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class CaseDispatcher(val payload: Any?, val caseIndex: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val page = p1 as PageOpener
                page.open((payload as ActivityTranslatorMain).getString(R.string.tr_pagina_traduzione))
                Unit
            }

            1 -> {
                val source = p1 as CharSequence
                val index = p2 as Int
                // Case-sensitive search for any payload char, so every hit is one char long;
                // payload [',', ';'] on "a;b" from 0 gives (1, 1).
                val firstIndex = source.indexOfAny(payload as CharArray, index, false)
                if (firstIndex >= 0) Pair(firstIndex, 1) else null
            }

            2 -> {
                val source = p1 as CharSequence
                val index = p2 as Int
                // One delimiter uses a plain indexOf. With several, each position is tried in turn
                // and the first delimiter in list order that matches there wins, so ["ab", "a"] on
                // "xab" gives (1, "ab").
                val messageIndex = when {
                    (payload as List<String>).size == 1 -> {
                        val single = payload.single()
                        val foundIndex = source.indexOf(single, index, false)
                        if (foundIndex >= 0) Pair(foundIndex, single) else null
                    }

                    else -> {
                        // A negative start is clamped to 0; the range includes source.length,
                        // where only an empty delimiter can match.
                        val indices = index.coerceAtLeast(0)..source.length

                        var result: Pair<Int, String>? = null
                        val intIterator = indices.iterator()
                        while (intIterator.hasNext()) {
                            val currentIndex = intIterator.next()
                            // First delimiter that matches at this position
                            result = payload.firstNotNullOfOrNull { message ->
                                if (message.regionMatches(
                                        0,
                                        source,
                                        currentIndex,
                                        message.length,
                                        false
                                    )
                                )
                                    message
                                else null
                            }?.let { Pair(currentIndex, it) }

                            if (result != null) {
                                break
                            }
                        }

                        result
                    }
                }

                // Replaces the matched string with its length, so (1, "ab") becomes (1, 2).
                messageIndex?.let { Pair(it.first, it.second.length) }
            }

            3 -> {
                (p1 as PageOpener).open((payload as ConfigItem).url)
                Unit
            }

            else -> {
                // Serves as a fold over an emitting coroutine's context: each element identical to
                // the collector's own adds 1 to the accumulator, and any other element returns
                // Int.MIN_VALUE.
                val collector = payload as SafeCollector<*>
                val accumulator = p1 as Int
                val element = p2 as CoroutineContext.Element

                val key = element.key
                val collectElement = collector.collectContext[key]
                // For the Job key, ScopeCoroutine wrappers are skipped, so an emission from inside
                // a scope coroutine still counts as the collecting job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Walks up through scope coroutines until the collecting job or another job is reached
                    var wrapperContext: Job? = element as Job
                    while (wrapperContext != null) {
                        if (wrapperContext === collectJob || wrapperContext !is ScopeCoroutine<*>) {
                            break
                        }
                        wrapperContext = wrapperContext.parent
                    }
                    check(wrapperContext === collectJob) {
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $wrapperContext, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // When the collector has no job, the walk must end at null to pass the check,
                    // and the count stays unchanged.
                    if (collectJob == null) accumulator else accumulator + 1
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE keeps the folded total negative, so the mismatch still shows
                    // after later additions.
                    Int.MIN_VALUE
                } else {
                    accumulator + 1
                }
            }
        }
    }
}
