"""Stand-in for the web data API (v.juhe.cn) that the app calls, which can't be reached from here.
It serves the app's three calls from a JSON data file, on 127.0.0.1 only:
  /joke/randJoke.php                              a random few of the jokes
  /todayOnhistory/queryEvent.php?date=M/d         the events of that month and day
  /todayOnhistory/queryDetail.php?e_id=N          that event's title and content
The key parameter is not checked. An unknown date or e_id gives an empty result.
Usage: python3 stubs/juhe_server.py PORT [DATA_FILE]   (DATA_FILE defaults to juhe_data.json beside this file)
"""
import json
import os
import random
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

data_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'juhe_data.json')
with open(data_file, encoding='utf-8') as f:
    data = json.load(f)


def pick(rows, keys):
    return [{key: row[key] for key in keys} for row in rows]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {name: values[0] for name, values in parse_qs(url.query).items()}
        events = data['events']
        if url.path == '/joke/randJoke.php':
            result = [{'content': joke} for joke in random.sample(data['jokes'], min(5, len(data['jokes'])))]
        elif url.path == '/todayOnhistory/queryEvent.php':
            result = pick([e for e in events if e['day'] == query.get('date')], ['day', 'date', 'title', 'e_id'])
        elif url.path == '/todayOnhistory/queryDetail.php':
            result = pick([e for e in events if e['e_id'] == query.get('e_id')], ['e_id', 'title', 'content'])
        else:
            self.send_error(404)
            return
        body = json.dumps({'error_code': 0, 'reason': 'success', 'result': result}, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
