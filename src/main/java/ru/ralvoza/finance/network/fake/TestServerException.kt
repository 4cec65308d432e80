/*
 * ServerException fixed at HTTP 400 with a set message; only the code varies.
 */
package ru.ralvoza.finance.network.fake

import ru.ralvoza.finance.network.exceptions.ServerException

class TestServerException(code: Int) : ServerException(400, "This is a test exception", code)
