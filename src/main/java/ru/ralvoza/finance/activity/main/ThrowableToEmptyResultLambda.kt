/*
 * Maps any Throwable to ResultFactory.emptyResult(), discarding the error itself.
 */
package ru.ralvoza.finance.activity.main

import unnamed.EmptyResult
import unnamed.ResultFactory

private object ThrowableToEmptyResultLambda : (Throwable) -> EmptyResult {
    override fun invoke(p1: Throwable): EmptyResult = ResultFactory.emptyResult()
}
