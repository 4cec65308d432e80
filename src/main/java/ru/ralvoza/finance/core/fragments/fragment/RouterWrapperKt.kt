package ru.ralvoza.finance.core.fragments.fragment
