package com.brirara.android;

/**
 * A message that ResultTask sends to the ACS and whose reply it reads back: a ChallengeRequest.
 */
interface ResultTaskParams {
}
