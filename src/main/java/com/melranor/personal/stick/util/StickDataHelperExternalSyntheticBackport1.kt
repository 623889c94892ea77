package com.melranor.personal.stick.util
